/*
 * Inflates the view_gender layout into the radio group once. It then checks the male or female
 * button from the stored gender and installs a GenderChangeListener. init ties onViewChanged to
 * this instance's notifier, and onFinishInflate fires that notifier after inflating, so the
 * buttons exist before check runs.
 */
package cc.elvivel.rogem.views;

import android.content.Context;
import android.util.AttributeSet;

import cc.elvivel.rogem.R;
import cc.elvivel.rogem.app.DataApplication;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class Gender_ extends Gender implements HasViews,
		OnViewChangedListener {

	/**
	 * Set before inflating, so a repeated onFinishInflate adds no second set of buttons.
	 */
	private boolean inflated = false;

	private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

	public Gender_(Context context) {
		super(context);
		init();
	}

	public Gender_(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	@Override
	public final void onFinishInflate() {
		if (!this.inflated) {
			this.inflated = true;
			inflate(getContext(), R.layout.view_gender, this);
			this.viewNotifier.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

	private void init() {
		// The previous notifier is restored after registering, so only this view's notifier holds
		// the listener.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewNotifier);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public final void onViewChanged(HasViews hasViews) {
		// The initial button is checked before the listener is attached, so this selection does
		// not reach GenderChangeListener.
		if(DataApplication.prefs.isMale().get())
			check(R.id.male);
		else
			check(R.id.female);
		setOnCheckedChangeListener(new GenderChangeListener(this));
	}

}
