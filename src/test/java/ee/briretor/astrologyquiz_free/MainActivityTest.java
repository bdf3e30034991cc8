/*
 * Drives MainActivity under Robolectric by clicking its views and reading their text. It covers
 * the path from menu to quiz to result, the categories screen, and recreation in the middle of a
 * quiz and on the result screen. The helpers stack: playRound starts a quiz and calls answer until
 * the quiz screen is gone, and answer finds the right option through the activity's questionSet
 * and clicks its button. QuestionType checked flags live on enum constants and so outlast a single
 * test, which is why they are reset after each one.
 */
package ee.briretor.astrologyquiz_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ee.briretor.astrologyquiz_free.zodiac.ZodiacSign;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Same order as MainActivity's buttons, so answer list index i is clicked through
     * OPTION_IDS[i].
     */
    private static final int[] OPTION_IDS = {R.id.option1, R.id.option2, R.id.option3, R.id.option4};

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // setup() takes the activity through creation to resumed, so the menu is already showing.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void resetSelection() {
        // Tests change the checked flags, which stay on the enum constants for later tests, so
        // every test ends with all types checked again.
        QuestionType.checkAll(true);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private boolean onQuiz() {
        // Non-null only while the quiz layout is on screen; the loops below stop once the result
        // screen replaces it.
        return activity.findViewById(R.id.question) != null;
    }

    private void answer(boolean right) {
        AnswerOptions options = activity.questionSet.getCurrentQuestion().getAnswerOptions();
        int answer = options.getAnswerList().indexOf(options.getAnswer());
        // A wrong click takes the next option round the list; for example, an answer at index 3 of
        // 4 clicks option1. That option differs from the answer as long as there are at least two
        // distinct options, which QuizRulesTest checks.
        click(OPTION_IDS[right ? answer : (answer + 1) % options.getAnswerList().size()]);
    }

    /**
     * The first wrongAnswers questions are answered wrongly and the rest rightly; for example,
     * playRound(10) on a 20-question set scores 10.
     */
    private void playRound(int wrongAnswers) {
        click(R.id.start_quiz);
        for (int i = 0; onQuiz(); i++) {
            answer(i >= wrongAnswers);
        }
    }

    private CheckBox box(QuestionType type) {
        // Boxes are added in QuestionType.values() order, so a type's ordinal is its child index.
        return (CheckBox) ((LinearLayout) activity.findViewById(R.id.category_list)).getChildAt(type.ordinal());
    }

    @Test
    public void startsOnMenuAndShowsAd() {
        assertNotNull(activity.findViewById(R.id.start_quiz));
        assertNotNull(activity.findViewById(R.id.categories));
        // Runs the pending main-looper tasks before reading the ad view's visibility.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void rightAnswersEndOnNostradamus() {
        // Twenty right answers give 100 % and Nostradamus, and back from the result screen returns
        // to the menu.
        playRound(0);
        assertEquals("Score: 20 of 20", text(R.id.score));
        assertEquals("100 %", text(R.id.percentage));
        assertEquals("Nostradamus", text(R.id.level));
        activity.onBackPressed();
        assertNotNull(activity.findViewById(R.id.start_quiz));
    }

    @Test
    public void wrongAnswerDoesNotCount() {
        // One wrong answer out of 20 gives 19, which is 95 %.
        playRound(1);
        assertEquals("Score: 19 of 20", text(R.id.score));
        assertEquals("95 %", text(R.id.percentage));
        assertEquals(ResultLevel.ADVANCED.getName(), text(R.id.level));
    }

    @Test
    public void symbolQuestionsShowImages() {
        // Only ZODIAC_SYMBOL stays checked, so every question is a zodiac symbol question.
        QuestionType.checkAll(false);
        QuestionType.ZODIAC_SYMBOL.check(true);
        click(R.id.start_quiz);
        boolean[] seen = new boolean[2];
        while (onQuiz()) {
            Question question = activity.questionSet.getCurrentQuestion();
            ImageView symbol = activity.findViewById(R.id.symbol);
            // In the DESCRIPTION_OBJECT direction, the sign's image sits above the question.
            if (question.getQuestionDirection() == QuestionDirection.DESCRIPTION_OBJECT) {
                assertEquals(((ZodiacSign) question.getSubject()).getSymbolResource(),
                        shadowOf(symbol.getDrawable()).getCreatedFromResId());
            } else {
                // The other direction hides that image and puts each option's sign image on its
                // button as the top compound drawable at index 1, with empty text.
                assertEquals(View.GONE, symbol.getVisibility());
                ArrayList<String> options = question.getAnswerOptions().getAnswerList();
                for (int i = 0; i < options.size(); i++) {
                    Button button = activity.findViewById(OPTION_IDS[i]);
                    assertEquals("", button.getText().toString());
                    assertEquals(ZodiacSign.getObjectByName(options.get(i)).getSymbolResource(),
                            shadowOf(button.getCompoundDrawables()[1]).getCreatedFromResId());
                }
            }
            // seen is indexed by direction ordinal, and the final assertion requires both
            // directions to come up within one round.
            seen[question.getQuestionDirection().ordinal()] = true;
            answer(true);
        }
        assertTrue(seen[0] && seen[1]);
    }

    @Test
    public void uncheckedHeaderLeavesItsCategoryOut() {
        click(R.id.categories);
        // In the free build, ZODIAC_BODY_PART is locked and therefore disabled.
        assertFalse(box(QuestionType.ZODIAC_BODY_PART).isEnabled());
        // Clicking the checked header unchecks its members and leaves select-all off, and a quiz
        // started afterwards contains no zodiac-category question.
        box(QuestionType.CATEGORY_ZODIAC).performClick();
        assertFalse(box(QuestionType.ZODIAC_SYMBOL).isChecked());
        assertFalse(((CheckBox) activity.findViewById(R.id.select_all)).isChecked());
        activity.onBackPressed();
        click(R.id.start_quiz);
        for (int i = 0; i < activity.questionSet.getQuestionSize(); i++) {
            assertNotEquals(Category.ZODIAC, activity.questionSet.getQuestionAt(i).getQuestionType().getCategory());
        }
    }

    @Test
    public void headerFollowsItsMembers() {
        click(R.id.categories);
        // Unchecking one planet member keeps the header checked. Once these four are unchecked the
        // header goes off, and rechecking a single member does not turn it back on.
        box(QuestionType.PLANET_SYMBOL).performClick();
        assertTrue(box(QuestionType.CATEGORY_PLANET).isChecked());
        box(QuestionType.PLANET_DESCRIPTION).performClick();
        box(QuestionType.PLANET_STRENGTH_RULER).performClick();
        box(QuestionType.PLANET_WEEKDAY).performClick();
        assertFalse(box(QuestionType.CATEGORY_PLANET).isChecked());
        box(QuestionType.PLANET_SYMBOL).performClick();
        assertFalse(box(QuestionType.CATEGORY_PLANET).isChecked());
        // Select-all then checks every box, headers and members alike.
        click(R.id.select_all);
        assertTrue(box(QuestionType.CATEGORY_PLANET).isChecked() && box(QuestionType.PLANET_WEEKDAY).isChecked());
        assertTrue(((CheckBox) activity.findViewById(R.id.select_all)).isChecked());
        // Called directly while every type is checked, checkCategoryIfNecessary leaves
        // CATEGORY_ASPECT checked.
        QuestionType.checkCategoryIfNecessary(Category.ASPECT);
        assertTrue(QuestionType.CATEGORY_ASPECT.isChecked());
    }

    @Test
    public void quizStartsWithNothingChecked() {
        click(R.id.categories);
        // select_all starts checked, so one click unchecks every type; even with nothing checked,
        // the quiz still has 20 questions.
        click(R.id.select_all);
        assertFalse(box(QuestionType.CHART_SYMBOL).isChecked());
        activity.onBackPressed();
        click(R.id.start_quiz);
        assertEquals("Question 1 of 20", text(R.id.progress));
    }

    @Test
    public void quizSurvivesRecreation() {
        // After one wrong and one right answer, the quiz is on question 3 with a score of 1.
        click(R.id.start_quiz);
        answer(false);
        answer(true);
        String question = text(R.id.question);
        String firstOption = text(R.id.option1);
        // recreate() goes through onSaveInstanceState and then onCreate with the bundle, so the
        // same question and first option must reappear. Answering the remaining 18 correctly then
        // ends at 19 of 20, which is 95 %.
        activity = controller.recreate().get();
        assertEquals("Question 3 of 20", text(R.id.progress));
        assertEquals(question, text(R.id.question));
        assertEquals(firstOption, text(R.id.option1));
        assertEquals(1, activity.questionSet.getScore());
        while (onQuiz()) {
            answer(true);
        }
        assertEquals("95 %", text(R.id.percentage));
    }

    @Test
    public void resultSurvivesRecreation() {
        // Ten wrong answers out of 20 give 50 % and BEGINNER, and the result screen is rebuilt
        // from the saved size and score alone.
        playRound(10);
        activity = controller.recreate().get();
        assertEquals("50 %", text(R.id.percentage));
        assertEquals(ResultLevel.BEGINNER.getName(), text(R.id.level));
    }
}
