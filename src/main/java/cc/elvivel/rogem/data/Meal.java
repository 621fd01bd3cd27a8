/*
 * Jackson-mapped meal within a Day: a name plus the FoodItem list read from the JSON key list,
 * with unknown keys ignored.
 */
package cc.elvivel.rogem.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class Meal {
	@JsonProperty("s_name") private String name;
	@JsonProperty("list") private List<FoodItem> items;

	public final String getName() {
		return name;
	}
	public final List<FoodItem> getItems() {
		return items;
	}

}
