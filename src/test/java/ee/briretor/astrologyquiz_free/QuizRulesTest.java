/*
 * Checks the rules behind question sets and the zodiac data without any activity. It covers what
 * every generated set must satisfy, how the checked selection limits a set, the random type draw
 * in the free build, polar opposites, sign periods and result level bands. Like the activity test,
 * it re-checks all QuestionType flags after each test because they persist on the enum constants.
 */
package ee.briretor.astrologyquiz_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ee.briretor.astrologyquiz_free.zodiac.Period;
import ee.briretor.astrologyquiz_free.zodiac.ZodiacSign;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;

public class QuizRulesTest {

    @After
    public void resetSelection() {
        QuestionType.checkAll(true);
    }

    /**
     * Each question must have text and two to four distinct options that include the answer. Its
     * type, direction and subject together must not have been asked before in the set.
     */
    private static void assertRules(QuestionSet set) {
        Set<String> asked = new HashSet<String>();
        for (int i = 0; i < set.getQuestionSize(); i++) {
            Question question = set.getQuestionAt(i);
            List<String> options = question.getAnswerOptions().getAnswerList();
            assertTrue(question.getQuestionText() != null && options.size() >= 2 && options.size() <= 4);
            assertTrue(options.contains(question.getAnswerOptions().getAnswer()));
            assertEquals(options.size(), new HashSet<String>(options).size());
            // add returns false for a repeated key, which fails the assertion.
            assertTrue(asked.add(question.getQuestionType() + " " + question.getQuestionDirection() + " " + question.getSubject()));
            // The last slot may repeat its neighbour when that is the only question left.
            if (i > 0 && i < set.getQuestionSize() - 1) {
                Question previous = set.getQuestionAt(i - 1);
                assertFalse(previous.getQuestionType() == question.getQuestionType()
                        && previous.getSubject() == question.getSubject());
            }
        }
    }

    @Test
    public void defaultQuestionSetKeepsItsRules() {
        // Sets are random, so 30 rounds give the rules more chances to fail.
        for (int round = 0; round < 30; round++) {
            QuestionSet set = new QuestionSet();
            assertEquals(20, set.getQuestionSize());
            assertRules(set);
        }
    }

    @Test
    public void smallSelectionAsksEveryQuestionOnce() {
        QuestionType.checkAll(false);
        QuestionType.PLANET_WEEKDAY.check(true);
        QuestionSet set = new QuestionSet();
        // With only PLANET_WEEKDAY checked, the set has 14 questions instead of the default 20,
        // and the uniqueness check in assertRules means none of them repeats.
        assertEquals(14, set.getQuestionSize());
        assertRules(set);
        for (int i = 0; i < set.getQuestionSize(); i++) {
            assertEquals(QuestionType.PLANET_WEEKDAY, set.getQuestionAt(i).getQuestionType());
        }
    }

    @Test
    public void freeVersionNeverDrawsLockedOrHeaderTypes() {
        // Two thousand draws make it unlikely that a locked or header type could come back without
        // being caught.
        for (int i = 0; i < 2000; i++) {
            QuestionType type = QuestionType.getRandomValue();
            assertFalse(type.isLocked() || type.isCategory());
        }
    }

    @Test
    public void polarOppositesPairBothWays() {
        assertEquals(ZodiacSign.LIBRA, ZodiacSign.ARIES.getPolarOpposite());
        for (ZodiacSign sign : ZodiacSign.values()) {
            // No sign is its own opposite, and taking the opposite twice returns the starting
            // sign, so the signs pair off.
            assertTrue(sign != sign.getPolarOpposite());
            assertEquals(sign, sign.getPolarOpposite().getPolarOpposite());
        }
    }

    @Test
    public void periodNamesItsDaysAsOrdinals() {
        // 11 and 12 take "th" even though they end in 1 and 2, while 22 takes "nd".
        String[] expected = {"1st", "2nd", "3rd", "11th", "12th", "22nd"};
        int[] days = {1, 2, 3, 11, 12, 22};
        for (int i = 0; i < days.length; i++) {
            assertEquals(expected[i], Period.getOrdinal(days[i]));
        }
        assertEquals("December 22nd - January 20th", ZodiacSign.CAPRICORN.getPeriod().toString());
        // Each sign starts the day after the one before it ends, so no date is left without a sign.
        for (int i = 0; i < ZodiacSign.values().length; i++) {
            Period period = ZodiacSign.values()[i].getPeriod();
            // The modulo wraps the last sign round to the first, so that pair is checked too.
            Period next = ZodiacSign.values()[(i + 1) % ZodiacSign.values().length].getPeriod();
            assertEquals(period.getEndMonth(), next.getStartMonth());
            assertEquals(period.getEndDay() + 1, next.getStartDay());
        }
    }

    @Test
    public void resultLevelBandEdges() {
        // The bands are 0–25 ASTRONOMER, 26–50 BEGINNER, INTERMEDIATE from 51, ADVANCED up to 95
        // and 96–100 NOSTRADAMUS; percentages outside 0–100 give null.
        assertEquals(ResultLevel.ASTRONOMER, ResultLevel.getLevel(0));
        assertEquals(ResultLevel.ASTRONOMER, ResultLevel.getLevel(25));
        assertEquals(ResultLevel.BEGINNER, ResultLevel.getLevel(26));
        assertEquals(ResultLevel.BEGINNER, ResultLevel.getLevel(50));
        assertEquals(ResultLevel.INTERMEDIATE, ResultLevel.getLevel(51));
        assertEquals(ResultLevel.ADVANCED, ResultLevel.getLevel(95));
        assertEquals(ResultLevel.NOSTRADAMUS, ResultLevel.getLevel(96));
        assertEquals(ResultLevel.NOSTRADAMUS, ResultLevel.getLevel(100));
        assertNull(ResultLevel.getLevel(-1));
        assertNull(ResultLevel.getLevel(101));
    }
}
