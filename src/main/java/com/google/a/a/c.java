/*
 * Deprecated generic interface that extends b_2 with the same two type parameters and adds a
 * no-argument method returning a View.
 */
package com.google.a.a;

import android.view.View;

@Deprecated
public interface c<ADDITIONAL_PARAMETERS extends f, SERVER_PARAMETERS extends e> extends b_2<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS>{

	public abstract View c();

}
