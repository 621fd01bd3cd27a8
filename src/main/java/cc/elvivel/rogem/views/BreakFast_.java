/*
 * Supplies BreakFast's child views by inflating the meals_notification layout into this frame,
 * then looking up the time, check and name views and calling setupView. Each constructor registers
 * this view with its own OnViewChangedNotifier. onFinishInflate fires that notifier after
 * inflating, which leads to onViewChanged, so the lookups run only once the layout exists.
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

public final class BreakFast_ extends BreakFast implements HasViews,
        OnViewChangedListener {

    /**
     * Set before inflating, so a repeated onFinishInflate does not attach a second copy of the
     * layout's children.
     */
    private boolean inflated = false;

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public BreakFast_(Context context) {
        super(context);
        init();
    }

    public BreakFast_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BreakFast_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public final void onFinishInflate() {
        if (!this.inflated) {
            this.inflated = true;
            // Passing this as the root attaches the inflated children directly to this frame.
            inflate(getContext(), R.layout.meals_notification, this);
            this.viewNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init() {
        // This view's notifier is swapped in just long enough to register the listener on it, and
        // the previous one is then restored. The registration therefore lands on this instance's
        // notifier and not on whichever one was current.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        this.timeView = (TextView) hasViews.findViewById(R.id.time);
        this.checkBox = (CheckBox) hasViews.findViewById(R.id.check);
        this.nameView = (TextView) hasViews.findViewById(R.id.name);
        // The three fields must be assigned before setupView, which writes to them directly.
        setupView();
    }

}
