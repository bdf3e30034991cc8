/*
 * Maps a quiz score percentage to one of five result levels, each with a display name, a
 * description and an inclusive percentage range. The ranges cover the whole integers from 0 to 100
 * without gaps or overlap.
 */
package ee.briretor.astrologyquiz_free;

public enum ResultLevel {
    
    ASTRONOMER("Astronomer","Wikipedia defines an astronomer as a scientist who studies celestial bodies such as black holes, moons, planets and galaxies. Maybe this is a field you should pursue instead?",0,25),
    BEGINNER("Beginner astrologer","Your score indicates, that you are taking your first steps in astrology. Don't give up and do continue learning. Surely your next score will be better!",26,50),
    INTERMEDIATE("Intermediate astrologer","Good. You have shown that you possess some knowledge in astrology. Keep studying to achieve an even greater level. And don't forget to retake the quiz!",51,70),
    ADVANCED("Advanced astrologer","Very good! You possess advanced knowledge in astrology, even though with a few gaps here and there. These minor things shouldn't be a problem for you.",71,95),
    NOSTRADAMUS("Nostradamus","Very impressive! You know more about astrology than we can ask you. But you probably foresaw that anyway while writing your own version of 'The Prophesies'.",96,100);
    
    private final String NAME;
    private final String DESCRIPTION;
    private final int MIN_PERCENTAGE;
    private final int MAX_PERCENTAGE;

	ResultLevel(String name, String description, int minPercentage, int maxPercentage) {
		this.NAME = name;
		this.DESCRIPTION = description;
		this.MIN_PERCENTAGE = minPercentage;
		this.MAX_PERCENTAGE = maxPercentage;
	}

	public int getMinPercentage() {
		return MIN_PERCENTAGE;
	}
	
	public int getMaxPercentage() {
		return MAX_PERCENTAGE;
	}
	
	public String getName() {
		return NAME;
	}

	public String getDescription() {
		return DESCRIPTION;
	}
	
	/**
	 * Scans the levels in declaration order and returns the first whose inclusive bounds hold the
	 * value. For example, 50 gives BEGINNER (26–50) and 51 gives INTERMEDIATE. Values below 0 or
	 * above 100 fall through and return null.
	 */
	public static ResultLevel getLevel(int percentage) {
		for (ResultLevel level : ResultLevel.values()) {
			if (percentage >= level.MIN_PERCENTAGE && percentage <= level.MAX_PERCENTAGE) {
				return level;
			}
		}
		return null;
	}
}
