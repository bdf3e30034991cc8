/*
 * Runs the whole quiz in one activity by swapping the menu, quiz, result and categories layouts
 * into a single container. The state field records which screen is showing, so back handling and
 * state saving know what to do. Starting a quiz builds a QuestionSet; each answer updates its
 * score and position, and showQuestion redraws until the position passes the end and the result
 * screen takes over. The categories screen edits the checked flags on QuestionType, which later
 * question sets read. Across recreation, onSaveInstanceState writes the screen and the quiz as
 * plain strings and numbers, and onCreate rebuilds from them.
 */
package ee.briretor.astrologyquiz_free;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ee.briretor.astrologyquiz_free.zodiac.Chart;
import ee.briretor.astrologyquiz_free.zodiac.Planet;
import ee.briretor.astrologyquiz_free.zodiac.ZodiacSign;

import java.util.ArrayList;

/**
 * The launcher activity. It shows one screen at a time, named by its State, above the ad view.
 */
public class MainActivity extends Activity {
    /**
     * Button ids in display order; answer option i goes to OPTION_IDS[i], so a question can show
     * at most four options.
     */
    private static final int[] OPTION_IDS = {R.id.option1, R.id.option2, R.id.option3, R.id.option4};

    /**
     * Set only by showScreen and read by onSaveInstanceState and onBackPressed; every path through
     * onCreate calls a show method, so it is set before either can run.
     */
    private State state;
    /**
     * Package-private so MainActivityTest can read it; stays null until a quiz starts or a QUIZ or
     * RESULT screen is restored.
     */
    QuestionSet questionSet;

    /**
     * This is the free edition: it is never paid, so locked question types stay locked.
     */
    public static boolean isPaidVersion() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Advertisement advertisement = new Advertisement(this, R.id.adView);
        // isPaidVersion always returns false here, so the free build always takes the
        // showAdvertisement branch.
        if (isPaidVersion()) {
            advertisement.hideAdvertisement();
        } else {
            advertisement.showAdvertisement();
        }

        // A null bundle means a fresh launch, which opens on the menu; otherwise the name written
        // by onSaveInstanceState picks the screen.
        State savedState = savedInstanceState == null ? State.MENU
                : State.valueOf(savedInstanceState.getString("state"));
        switch (savedState) {
            case QUIZ:
                // A restored quiz resumes at its saved position; if that position is already past
                // the last question, showQuestion goes straight to the result.
                questionSet = restoreQuestionSet(savedInstanceState);
                showQuestion();
                break;
            case RESULT:
                // Only size and score survive for the result screen, and those are all that
                // showResult reads.
                questionSet = new QuestionSet(savedInstanceState.getInt("size"), savedInstanceState.getInt("score"));
                showResult();
                break;
            case CATEGORIES:
                showCategories();
                break;
            default:
                showMenu();
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("state", state.name());
        // Both the quiz and the result screen need size and score.
        if (state == State.QUIZ || state == State.RESULT) {
            outState.putInt("size", questionSet.getQuestionSize());
            outState.putInt("score", questionSet.getScore());
        }
        // Only a quiz in progress needs its position and its full question list.
        if (state != State.QUIZ) return;
        outState.putInt("position", questionSet.getQuestionPosition());
        for (int i = 0; i < questionSet.getQuestionSize(); i++) {
            Question question = questionSet.getQuestionAt(i);
            // restoreQuestionSet reads these five fields back by index as 0 type, 1 direction, 2
            // subject name, 3 question text and 4 answer, so the order must match on both sides.
            outState.putStringArray("question" + i, new String[]{question.getQuestionType().name(),
                    question.getQuestionDirection().name(), question.getSubjectName(),
                    question.getQuestionText(), question.getAnswerOptions().getAnswer()});
            // The options list keeps its order, so the restored buttons show the same arrangement
            // as before.
            outState.putStringArrayList("options" + i, question.getAnswerOptions().getAnswerList());
        }
    }

    /**
     * Reads the keys "question"+i and "options"+i for every i below the saved size, so it expects
     * a bundle written while in the QUIZ state.
     */
    private QuestionSet restoreQuestionSet(Bundle savedInstanceState) {
        int questionSize = savedInstanceState.getInt("size");
        ArrayList<Question> questionList = new ArrayList<Question>(questionSize);
        for (int i = 0; i < questionSize; i++) {
            String[] saved = savedInstanceState.getStringArray("question" + i);
            QuestionType questionType = QuestionType.valueOf(saved[0]);
            // The subject object itself is not stored; it is found again by its name through the
            // question type's object.
            Object subject = QuestionObject.getQuestionObjectSubjectByName(questionType.getQuestionObject(), saved[2]);
            questionList.add(new Question(questionType, QuestionDirection.valueOf(saved[1]), subject, saved[3],
                    new AnswerOptions(saved[4], savedInstanceState.getStringArrayList("options" + i))));
        }
        // Passing the saved position and score back lets progress resume. For example, after two
        // answers the position is 2 and the screen reads "Question 3 of 20".
        return new QuestionSet(questionList, savedInstanceState.getInt("position"), questionSize,
                savedInstanceState.getInt("score"));
    }

    @Override
    public void onBackPressed() {
        // On the menu, the default back behaviour leaves the activity. Anywhere else, back returns
        // to the menu, and the quiz left behind is not resumed because start_quiz builds a new
        // QuestionSet.
        if (state == State.MENU) {
            super.onBackPressed();
        } else {
            showMenu();
        }
    }

    private View showScreen(State newState, int layout) {
        // state is set before inflating, so it always names the screen on display.
        state = newState;
        ViewGroup screen = findViewById(R.id.screen);
        // Clearing first leaves only the new layout in the container, so the findViewById calls
        // that follow cannot hit a stale view.
        screen.removeAllViews();
        // With attachToRoot true, inflate returns the container rather than the new layout's root,
        // so callers search the container.
        return getLayoutInflater().inflate(layout, screen, true);
    }

    private void showMenu() {
        View menu = showScreen(State.MENU, R.layout.menu);
        menu.findViewById(R.id.start_quiz).setOnClickListener(v -> {
            // Each start builds a fresh set from the types checked at that moment.
            questionSet = new QuestionSet();
            showQuestion();
        });
        menu.findViewById(R.id.categories).setOnClickListener(v -> showCategories());
    }

    private void showQuestion() {
        // Reached after the last answer, and on restore when the saved position is already at the
        // end.
        if (questionSet.getQuestionPosition() >= questionSet.getQuestionSize()) {
            showResult();
            return;
        }
        View quiz = showScreen(State.QUIZ, R.layout.quiz);
        Question question = questionSet.getCurrentQuestion();
        boolean symbol = question.getQuestionType().isSymbol();
        // There are three layouts. A non-symbol question hides the image. A symbol question asked
        // OBJECT_DESCRIPTION puts sign images on the buttons. A symbol question in any other
        // direction shows its subject's image above text options.
        boolean symbolOptions = symbol && question.getQuestionDirection() == QuestionDirection.OBJECT_DESCRIPTION;
        ((TextView) quiz.findViewById(R.id.progress)).setText(getString(R.string.progress,
                questionSet.getQuestionPosition() + 1, questionSet.getQuestionSize()));
        ((TextView) quiz.findViewById(R.id.question)).setText(question.getQuestionText());
        ImageView symbolView = quiz.findViewById(R.id.symbol);
        if (symbol && !symbolOptions) {
            symbolView.setImageResource(getSymbolResource(question.getSubject()));
        } else {
            symbolView.setVisibility(View.GONE);
        }

        ArrayList<String> answerList = question.getAnswerOptions().getAnswerList();
        for (int i = 0; i < OPTION_IDS.length; i++) {
            Button button = quiz.findViewById(OPTION_IDS[i]);
            // Buttons past the end of the answer list are hidden; for example, three options hide
            // option4.
            if (i >= answerList.size()) {
                button.setVisibility(View.GONE);
                continue;
            }
            String option = answerList.get(i);
            if (symbolOptions) {
                // Here each option string is a subject name, turned back into its object to find
                // its image, and the button text stays empty.
                Object subject = QuestionObject.getQuestionObjectSubjectByName(question.getQuestionObject(), option);
                // The four arguments are left, top, right and bottom, so the image sits above the
                // button's empty text.
                button.setCompoundDrawablesWithIntrinsicBounds(0, getSymbolResource(subject), 0, 0);
            } else {
                button.setText(option);
            }
            button.setOnClickListener(v -> {
                // Right or wrong is decided by string equality with the stored answer.
                if (option.equals(question.getAnswerOptions().getAnswer())) {
                    questionSet.incrementScore();
                }
                // The position advances on every answer, and showQuestion then either draws the
                // next question or hands over to the result screen.
                questionSet.incrementQuestionPosition();
                showQuestion();
            });
        }
    }

    /**
     * Symbol questions ask only of zodiac signs, planets and charts.
     */
    private static int getSymbolResource(Object subject) {
        if (subject instanceof ZodiacSign) return ((ZodiacSign) subject).getSymbolResource();
        if (subject instanceof Planet) return ((Planet) subject).getSymbolResource();
        // Any subject that is neither a sign nor a planet is cast to Chart, so a subject of
        // another type throws ClassCastException here.
        return ((Chart) subject).getSymbolResource();
    }

    private void showResult() {
        View result = showScreen(State.RESULT, R.layout.result);
        // The level is picked from the percentage; for example, 19 of 20 gives 95 and ADVANCED.
        int percentage = questionSet.getPercentage();
        ResultLevel level = ResultLevel.getLevel(percentage);
        ((TextView) result.findViewById(R.id.score)).setText(getString(R.string.score,
                questionSet.getScore(), questionSet.getQuestionSize()));
        ((TextView) result.findViewById(R.id.percentage)).setText(getString(R.string.percentage, percentage));
        ((TextView) result.findViewById(R.id.level)).setText(level.getName());
        ((TextView) result.findViewById(R.id.description)).setText(level.getDescription());
    }

    private void showCategories() {
        View categories = showScreen(State.CATEGORIES, R.layout.categories);
        CheckBox selectAll = categories.findViewById(R.id.select_all);
        LinearLayout list = categories.findViewById(R.id.category_list);
        // Reloads every box from the QuestionType flags, since one click on a header or on
        // select-all can change many of them. Child i maps to QuestionType.values()[i] because the
        // loop below adds the boxes in that order.
        Runnable refresh = () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                ((CheckBox) list.getChildAt(i)).setChecked(QuestionType.values()[i].isChecked());
            }
            // Select-all shows as checked only when areAllCheckedValuesSame() holds and
            // CATEGORY_ZODIAC is checked.
            selectAll.setChecked(QuestionType.areAllCheckedValuesSame() && QuestionType.CATEGORY_ZODIAC.isChecked());
        };
        for (QuestionType questionType : QuestionType.values()) {
            CheckBox box = new CheckBox(this);
            // A type with a description shows it on a second line under its name.
            box.setText(questionType.getDescription() == null ? questionType.getName()
                    : questionType.getName() + "\n" + questionType.getDescription());
            if (questionType.isCategory()) box.setTypeface(null, Typeface.BOLD);
            // In the free build, locked types are greyed out and cannot be toggled here.
            box.setEnabled(isPaidVersion() || !questionType.isLocked());
            box.setOnClickListener(v -> {
                // By the time the listener runs, the click has already toggled the box, so
                // isChecked() is the new value. A header applies it to its whole category; any
                // other box applies it only to its own type.
                if (questionType.isCategory()) {
                    QuestionType.checkAllCategory(questionType.getCategory(), box.isChecked());
                } else {
                    questionType.check(box.isChecked());
                }
                // The category's header is then brought in line with its members.
                QuestionType.checkCategoryIfNecessary(questionType.getCategory());
                refresh.run();
            });
            list.addView(box);
        }
        selectAll.setOnClickListener(v -> {
            // Applies the new select-all value to every type.
            QuestionType.checkAll(selectAll.isChecked());
            refresh.run();
        });
        // Gives the boxes their initial checks from the current flags.
        refresh.run();
    }
}
