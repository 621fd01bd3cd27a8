/*
 * Jackson-mapped day of a Plan holding its order, name and meals. Unknown JSON keys are ignored,
 * and missing ones leave 0 or null.
 */
package cc.elvivel.rogem.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class Day {
	@JsonProperty("i_order") private int order;
	@JsonProperty("s_name") private String name;
	@JsonProperty("meals") private List<Meal> meals;


	public final String getName() {
	return name;
}
	public final int getOrder() {
	return order;
}
	public final List<Meal> getMeals() {
		return meals;
	}

}
