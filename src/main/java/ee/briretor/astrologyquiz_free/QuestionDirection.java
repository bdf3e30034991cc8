/*
 * The two directions a question can be asked in; getRandomValue picks one uniformly, as the upper
 * bound of RandomUtils.nextInt is exclusive.
 */
package ee.briretor.astrologyquiz_free;

import org.apache.commons.lang3.RandomUtils;

public enum QuestionDirection {
    OBJECT_DESCRIPTION,
    DESCRIPTION_OBJECT;

    public static QuestionDirection getRandomValue() {
        QuestionDirection[] directionValues = QuestionDirection.values();
        return directionValues[RandomUtils
                .nextInt(0, directionValues.length)];
    }
}
