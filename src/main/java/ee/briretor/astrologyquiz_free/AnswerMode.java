package ee.briretor.astrologyquiz_free;

/**
 * Defines the mode of user's answer options.
 */
public enum AnswerMode {

    /**
     * Defines answer mode, where user has to choose a single correct answer.
     */
    SINGLE,

    /**
     * Defines answer mode, where user has to choose several correct answers.
     */
    MULTIPLE
}
