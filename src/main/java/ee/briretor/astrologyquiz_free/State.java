/*
 * Declares four plain constants with no data or behavior attached.
 */
package ee.briretor.astrologyquiz_free;

public enum State {
	
	MENU,
	CATEGORIES,
	QUIZ,
	RESULT;
}
