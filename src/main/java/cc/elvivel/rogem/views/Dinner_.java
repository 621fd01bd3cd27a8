/*
 * Fills in Dinner's child views. It inflates meals_notification into this frame once, then finds
 * the time, check and name views and calls setupView. The constructors tie onViewChanged to this
 * instance's notifier, and onFinishInflate fires that notifier only after inflating, so the
 * lookups always see the inflated layout.
 */
package cc.elvivel.rogem.views;

import android.content.Context;
import android.util.AttributeSet;

import cc.elvivel.rogem.R;

import nl.v.CheckBox;
import nl.v.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class Dinner_ extends Dinner implements HasViews, OnViewChangedListener {

    /**
     * Guards the inflate, so a second onFinishInflate does not add duplicate children.
     */
    private boolean inflated = false;

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public Dinner_(Context context) {
        super(context);
        init();
    }

    public Dinner_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Dinner_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public final void onFinishInflate() {
        if (!this.inflated) {
            this.inflated = true;
            inflate(getContext(), R.layout.meals_notification, this);
            this.viewNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init() {
        // The notifier is swapped temporarily, so registration goes to this view's own notifier,
        // and the previous one is then put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        this.timeView = (TextView) hasViews.findViewById(R.id.time);
        this.checkBox = (CheckBox) hasViews.findViewById(R.id.check);
        this.nameView = (TextView) hasViews.findViewById(R.id.name);
        // setupView runs only after all three fields are assigned, because it uses them directly.
        setupView();
    }

}
