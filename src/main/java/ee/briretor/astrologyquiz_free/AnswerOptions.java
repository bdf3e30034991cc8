/*
 * Pairs a question's answer with its list of options; the list is kept and handed out without
 * copying, so edits made through getAnswerList change it for every holder of this object.
 */
package ee.briretor.astrologyquiz_free;

import java.util.ArrayList;

/**
 * The answer options for a question.
 */
public class AnswerOptions {
    private final String ANSWER;
    private final ArrayList<String> ANSWER_LIST;

    public AnswerOptions(String answer, ArrayList<String> answerList) {
        ANSWER = answer;
        ANSWER_LIST = answerList;
    }

    public String getAnswer() {
        return ANSWER;
    }

    public ArrayList<String> getAnswerList() {
        return ANSWER_LIST;
    }

    public String getAnswerOption(int index) {
        return ANSWER_LIST.get(index);
    }
}
