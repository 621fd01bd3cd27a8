/*
 * Jackson-read record of one sport, holding its order, title, details text and image name behind
 * getters only. Keys the class does not declare are ignored rather than failing the read.
 */
package cc.elvivel.rogem.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A sport of the raw sport list; the image names a drawable.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class Sport {
	/**
	 * An entry without this key keeps 0, so several such entries would share the same order.
	 */
	@JsonProperty("i_order") private int order;
	@JsonProperty("s_title") private String title;
	@JsonProperty("s_details") private String details;
	@JsonProperty("s_image") private String image;

	public final int getOrder() {
		return order;
	}
	public final String getTitle() {
		return title;
	}
	public final String getDetails() {
		return details;
	}
	public final String getImage() {
		return image;
	}
}
