/*
 * Jackson-bound value holding one food's title, calorie count and icon name. It has no setters, so
 * the annotated private fields are filled by reflection, and JSON keys it does not declare are
 * skipped.
 */
package cc.elvivel.rogem.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One food of a meal, read from the meal's "list"; the icon names a drawable and may be empty.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class FoodItem {
	@JsonProperty("s_title") private String title;
	/**
	 * A meal entry without this key keeps the int default of 0.
	 */
	@JsonProperty("i_calories") private int calories;
	@JsonProperty("s_icon") private String icon;

	public final String getTitle() {
		return title;
	}
	public final int getCalories() {
		return calories;
	}
	public final String getIcon() {
		return icon;
	}
}
