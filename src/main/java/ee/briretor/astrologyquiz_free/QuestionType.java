/*
 * Defines each quiz question type and each category header row, with display text, answer and
 * unique-question counts, a category, an optional question object, flags for header, locked and
 * symbol, and one mutable checked flag. The static methods read and write that checked flag across
 * all constants, so the selection is shared by every user of the enum. Unless
 * MainActivity.isPaidVersion() is true, locked entries are skipped when syncing, counting and
 * picking, but checkAll and checkAllCategory set them too. When no eligible question type is
 * checked, the counting and random-pick methods treat every eligible one as selected.
 */
package ee.briretor.astrologyquiz_free;

import ee.briretor.astrologyquiz_free.zodiac.Element;
import ee.briretor.astrologyquiz_free.zodiac.Gender;
import ee.briretor.astrologyquiz_free.zodiac.Quality;
import ee.briretor.astrologyquiz_free.zodiac.Season;

import org.apache.commons.lang3.RandomUtils;

public enum QuestionType {

	/**
	 * Header rows have isCategory true and zero counts; getRandomValue and
	 * getTotalAvailableQuestionCount always skip them.
	 */
	CATEGORY_ZODIAC("ZODIAC SIGN CATEGORIES","Aries, Taurus, Gemini, Cancer, Leo, Virgo, Libra, Scorpio, Sagittarius, Capricorn, Aquarius, Pisces",0,0,null,Category.ZODIAC,true,true,false,false),
		
	ZODIAC_SYMBOL("Zodiac sign symbols",null,4,20,QuestionObject.ZODIAC,Category.ZODIAC,false,true,false,true),
	ZODIAC_DESCRIPTION("Zodiac sign characteristics",null,4,20,QuestionObject.ZODIAC,Category.ZODIAC,false,true,false,false),
	ZODIAC_PERIOD("Zodiac sign dates",null,4,20,QuestionObject.ZODIAC,Category.ZODIAC,false,true,false,false),
	
	/**
	 * The answer count follows the Gender enum's size, so adding or removing a Gender constant
	 * changes how many answers this type uses.
	 */
	ZODIAC_GENDER("Zodiac sign genders","Masculine, Feminine",Gender.values().length,20,QuestionObject.ZODIAC,Category.ZODIAC,false,true,false,false),
	ZODIAC_SEASON("Zodiac sign seasons","Spring, Summer, Fall, Winter",Season.values().length,20,QuestionObject.ZODIAC,Category.ZODIAC,false,true,false,false),
	ZODIAC_POLAR_OPPOSITE("Zodiac sign polar opposites",null,4,20,QuestionObject.ZODIAC,Category.ZODIAC,false,true,false,false),

	ZODIAC_BODY_PART("Zodiac sign body parts",null,4,20,QuestionObject.ZODIAC,Category.ZODIAC,false,true,true,false),
	ZODIAC_STONE("Zodiac sign gemstones",null,4,20,QuestionObject.ZODIAC,Category.ZODIAC,false,true,true,false),
	ZODIAC_METAL("Zodiac sign metals",null,4,20,QuestionObject.ZODIAC,Category.ZODIAC,false,true,true,false),
	ZODIAC_COLOR("Zodiac sign colors",null,4,20,QuestionObject.ZODIAC,Category.ZODIAC,false,true,true,false),

	ZODIAC_QUALITY_ELEMENT("Zodiac sign quality / element combinations",null,4,20,QuestionObject.ZODIAC,Category.ZODIAC,false,true,true,false),
	ZODIAC_DECAN("Zodiac sign decans","1st decan, 2nd decan, 3rd decan",4,20,null,Category.ZODIAC,false,true,true,false),

	CATEGORY_PLANET("PLANET CATEGORIES","Sun, Moon, Mercury, Venus, Mars, Jupiter, Saturn, Uranus, Neptune, Pluto",0,0,null,Category.PLANET,true,true,false,false),
	
	PLANET_SYMBOL("Planet symbols",null,4,20,QuestionObject.PLANET,Category.PLANET,false,true,false,true),
	PLANET_DESCRIPTION("Planet characteristics",null,4,20,QuestionObject.PLANET,Category.PLANET,false,true,false,false),

	PLANET_STRENGTH_RULER("Planet ruling signs",null,4,20,QuestionObject.ZODIAC,Category.PLANET,false,true,false,false),
	PLANET_STRENGTH_EXALTED("Planet exalted signs",null,4,20,QuestionObject.PLANET,Category.PLANET,false,true,true,false),
	PLANET_STRENGTH_DETRIMENT("Planet detriment signs",null,4,20,QuestionObject.PLANET,Category.PLANET,false,true,true,false),
	PLANET_STRENGTH_FALL("Planet fall signs",null,4,20,QuestionObject.PLANET,Category.PLANET,false,true,true,false),

	PLANET_BODY_PART("Planet body parts",null,4,20,QuestionObject.PLANET,Category.PLANET,false,true,true,false),
	PLANET_METAL("Planet metals",null,4,20,QuestionObject.PLANET,Category.PLANET,false,true,true,false),
	PLANET_WEEKDAY("Planet days of the week","Monday, Tuesday, Wednesday, Thursday, Friday, Saturday, Sunday",4,14,QuestionObject.PLANET,Category.PLANET,false,true,false,false),
	PLANET_OTHER_SYMBOL("Other celestial symbols","Ceres, Chiron, Pallas, Juno, Vesta, Earth, North Node, South Node",4,16,null,Category.PLANET,false,true,true,true),

	CATEGORY_ELEMENT("ELEMENT CATEGORIES","Air, Fire, Earth, Water",0,0,null,Category.ELEMENT,true,true,false,false),

	ELEMENT_ZODIAC("Elements of zodiac signs",null,Element.values().length,20,QuestionObject.ZODIAC,Category.ELEMENT,false,true,false,false),
	ELEMENT_SYMBOL("Element symbols",null,Element.values().length,8,QuestionObject.ELEMENT,Category.ELEMENT,false,true,true,true),
	ELEMENT_DESCRIPTION("Element characteristics",null,Element.values().length,8,QuestionObject.ELEMENT,Category.ELEMENT,false,true,true,false),

	CATEGORY_QUALITY("QUALITY CATEGORIES","Cardinal, Mutable, Fixed",0,0,null,Category.QUALITY,true,true,false,false),
	
	QUALITY_ZODIAC("Qualities of zodiac signs",null,Quality.values().length,20,QuestionObject.ZODIAC,Category.QUALITY,false,true,false,false),
	QUALITY_SYMBOL("Quality symbols",null,Quality.values().length,6,QuestionObject.QUALITY,Category.QUALITY,false,true,true,true),
	QUALITY_DESCRIPTION("Quality characteristics",null,Quality.values().length,6,QuestionObject.QUALITY,Category.QUALITY,false,true,true,false),

	CATEGORY_HOUSE("HOUSE CATEGORIES","1st, 2nd, 3rd, 4th, 5th, 6th, 7th, 8th, 9th, 10th, 11th, 12th",0,0,null,Category.HOUSE,true,true,false,false),
	
	HOUSE_ZODIAC("Houses of zodiac signs",null,4,20,QuestionObject.ZODIAC,Category.HOUSE,false,true,false,false),
	HOUSE_DESCRIPTION("House characteristics",null,4,20,QuestionObject.HOUSE,Category.HOUSE,false,true,true,false),
	HOUSE_TYPE("House types","Angular, Succedent, Cadent",3,20,QuestionObject.HOUSE,Category.HOUSE,false,true,true,false),

	/**
	 * Every ASPECT entry, including this header, is locked, so the free version never picks or
	 * counts this category.
	 */
	CATEGORY_ASPECT("ASPECT CATEGORIES","Conjunction, Sextile, Square, Trine, Opposition, Semi-sextile, Semi-square, Sesqui-square, Quincunx, Quintile, Bi-quintile",0,0,null,Category.ASPECT,true,true,true,false),

	ASPECT_SYMBOL("Aspect symbols",null,4,20,null,Category.ASPECT,false,true,true,true),
	ASPECT_ANGLES("Aspect angles",null,4,20,null,Category.ASPECT,false,true,true,false),

	CATEGORY_CHART("CHART TYPE CATEGORIES","Bowl, Bundle, Bucket, Locomotive, Seesaw, Splash, Splay",0,0,null,Category.CHART,true,true,false,false),

	CHART_SYMBOL("Chart type images",null,4,14,QuestionObject.CHART,Category.CHART,false,true,false,true); 

	private final String NAME;
	private final String DESCRIPTION;
	private final int ANSWER_COUNT;
	private final int UNIQUE_QUESTION_COUNT;
	private final Category CATEGORY;
	private final QuestionObject QUESTION_OBJECT;
	private final boolean IS_CATEGORY;
	/**
	 * The only mutable field; because enum constants are singletons, a change made through check()
	 * is visible everywhere.
	 */
	private boolean checked;
	private final boolean IS_LOCKED;
	private final boolean IS_SYMBOL;

	/**
	 * The arguments put questionObject before category, and the booleans are isCategory, checked,
	 * isLocked, isSymbol; every constant passes checked as true, so all rows start selected.
	 */
	QuestionType(String name, String description, int answerCount, int uniqueQuestionCount, QuestionObject questionObject, Category category, boolean isCategory, boolean checked, boolean isLocked, boolean isSymbol) {
		this.NAME = name;
		this.DESCRIPTION = description;
		this.ANSWER_COUNT = answerCount;
		this.UNIQUE_QUESTION_COUNT = uniqueQuestionCount;
		this.CATEGORY = category;
		this.QUESTION_OBJECT = questionObject;
		this.IS_CATEGORY = isCategory;
		this.checked = checked;
		this.IS_LOCKED = isLocked;
		this.IS_SYMBOL = isSymbol;
	}
	
	public String getName() {
		return NAME;
	}

	public String getDescription() {
		return DESCRIPTION;
	}

	public int getAnswerCount() {
		return ANSWER_COUNT;
	}

	public int getUniqueQuestionCount() {
		return UNIQUE_QUESTION_COUNT;
	}

	public Category getCategory() {
		return CATEGORY;
	}
	
	public QuestionObject getQuestionObject() {
		return QUESTION_OBJECT;
	}
	
	public void check(boolean checked) {
		this.checked = checked;
	}
	
	public boolean isChecked() {
		return checked;
	}
	
	public boolean isCategory() {
		return IS_CATEGORY;
	}
	
	public boolean isLocked() {
		return IS_LOCKED;
	}
	
	public boolean isSymbol() {
		return IS_SYMBOL;
	}
	
	/**
	 * Picks a question type by rejection sampling: it draws a uniform index and retries until the
	 * candidate is allowed, so each accepted type is equally likely. The loop ends because some
	 * unlocked non-header rows exist, such as ZODIAC_SYMBOL. For example, in the free version with
	 * only ZODIAC_SYMBOL checked, the first loop clears isAllUnChecked and every other draw is
	 * rejected.
	 */
	public static QuestionType getRandomValue() {
		boolean isAllUnChecked = true;
		boolean isPaidVersion = MainActivity.isPaidVersion();
		// Finds whether any type that could be returned is checked; headers and rows that are
		// locked in the free version don't count.
		for (QuestionType qt : QuestionType.values()) {
			if (qt.isCategory()) continue;
			if (!isPaidVersion && qt.isLocked()) continue;
			if (!qt.isChecked()) continue;
			isAllUnChecked = false;
			break;
		}
		while (true) {
			QuestionType randomValue = QuestionType.values()[RandomUtils.nextInt(0,QuestionType.values().length)];
			// With nothing eligible checked, this test is skipped, so any eligible type may be
			// returned.
			if (!randomValue.isChecked() && !isAllUnChecked) continue;
			if (randomValue.isCategory()) continue;
			if (!isPaidVersion && randomValue.isLocked()) continue;
			return randomValue;
		}
	}
	
	/**
	 * Sets headers as well as members, locked ones included, whatever the version.
	 */
	public static void checkAll(boolean checked) {
		
		for (QuestionType qt : QuestionType.values()) {
			qt.check(checked);
		}
	}
	
	/**
	 * Only members change; the header keeps its value until checkCategoryIfNecessary syncs it.
	 * Locked members are set even in the free version.
	 */
	public static void checkAllCategory(Category category, boolean checked) {
		
		for (QuestionType qt : QuestionType.values()) {
			if (qt.isCategory()) continue;
			if (qt.getCategory() == category) qt.check(checked);
		}
	}
	
	/**
	 * Sums the unique question counts of the checked eligible types, or of all eligible types if
	 * none is checked. For example, in the free version with only the six unlocked ZODIAC rows
	 * (symbol, description, period, gender, season, polar opposite) checked, the result is 6 × 20
	 * = 120.
	 */
	public static int getTotalAvailableQuestionCount() {
		
		boolean isPaidVersion = MainActivity.isPaidVersion();
		
		int checkedValues = 0;
		int unCheckedValues = 0;
		
		boolean isAllUnChecked = true;
		
		for (QuestionType qt : QuestionType.values()) {
			if (qt.isCategory()) continue;
			if (!isPaidVersion && qt.isLocked()) continue;
			if (qt.isChecked()) {
				isAllUnChecked = false;
				checkedValues += qt.getUniqueQuestionCount();
			}
			else {
				unCheckedValues += qt.getUniqueQuestionCount();
			}
		}
		
		// An empty selection falls back to the full eligible pool, which matches what
		// getRandomValue will draw from.
		if (isAllUnChecked) {
			return unCheckedValues;
		} else {
			return checkedValues;
		}
	}
	
	/**
	 * Syncs a category's header with its members. The header is checked when no member is
	 * unchecked and unchecked when none is checked. A mixed set leaves it unchanged. Locked
	 * entries are ignored in the free version, so a category with a locked header is left as it is.
	 */
	public static void checkCategoryIfNecessary(Category category) {
		
		boolean isPaidVersion = MainActivity.isPaidVersion();
		
		int checkedOfCategory = 0;
		int unCheckedOfCategory = 0;
		
		QuestionType categoryItem = null;
		
		for (QuestionType qt : QuestionType.values()) {
			if (!isPaidVersion && qt.isLocked()) continue;
			if (qt.getCategory() == category) {
				// Only the first header found for the category is taken; any later header row
				// would be counted as a member.
				if (categoryItem == null && qt.isCategory()) {
					categoryItem = qt;
				}
				else {
					if (qt.isChecked()) {
						checkedOfCategory++;
					} else {
						unCheckedOfCategory++;
					}
				}
			}
		}
		
		if (categoryItem == null) return;
		
		// For example, with all six unlocked ZODIAC members checked in the free version, the
		// unchecked count is 0 and the header becomes checked. If both counts are 0, this first
		// branch still checks the header.
		if (unCheckedOfCategory == 0) {
			categoryItem.check(true);
		}
		else if (checkedOfCategory == 0) {
			categoryItem.check(false);
		}
	}
	
    /**
     * Headers are counted alongside members. The result is true when every eligible row has the
     * same checked value, and also when there are no eligible rows at all.
     */
    public static boolean areAllCheckedValuesSame() {
		
		boolean isPaidVersion = MainActivity.isPaidVersion();
		
		int totalChecked = 0;
		int totalUnchecked = 0;
		
		for (QuestionType qt : QuestionType.values()) {
			if (!isPaidVersion && qt.isLocked()) continue;
			if (qt.isChecked()) {
				totalChecked++;
			}
			else {
				totalUnchecked++;
			}
		}
		
		return totalChecked == 0 || totalUnchecked == 0;
	}

}
