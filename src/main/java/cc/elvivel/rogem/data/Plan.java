/*
 * Jackson-mapped diet plan at the top of the Plan, Day, Meal and FoodItem tree, read from keys
 * such as i_days and days. Unknown keys are ignored.
 */
package cc.elvivel.rogem.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class Plan {
	@JsonProperty("i_order") private int order;
	@JsonProperty("s_name") private String name;
	@JsonProperty("s_target") private String target;
	/**
	 * Taken straight from i_days and never compared with the size of days.
	 */
	@JsonProperty("i_days") private int dayCount;
	@JsonProperty("s_description") private String description;
	@JsonProperty("days") private List<Day> days;


	public final String getName() {
	return name;
	}
	public final String getTarget() {
	return target;
	}
	public final int getDayCount() {
	return dayCount;
	}
	public final int getOrder() {
		return order;
	}
	public final String getDescription() {
		return description;
	}
	public final List<Day> getDays() {
		return days;
	}
}
