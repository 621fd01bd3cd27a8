/*
 * Binds the lunch-time view to its layout. Each constructor registers the view with its own change
 * notifier. The first onFinishInflate inflates the meals_notification layout into the view and
 * fires that notifier, which looks up the time, check and name children and then calls bindViews.
 * This order matters because bindViews uses those children.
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

public final class LunchTime_
    extends LunchTime
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public LunchTime_(Context context) {
        super(context);
        init_();
    }

    public LunchTime_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public LunchTime_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps a repeated onFinishInflate from inflating the layout a second time and
        // binding again.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.meals_notification, this);

            onViewChangedNotifier_ .notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this view's notifier so the static register call attaches to it, then restores
        // the previous one so other views are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        timeView = ((TextView) hasViews.findViewById(R.id.time));
        checkBox = ((CheckBox) hasViews.findViewById(R.id.check));
        titleView = ((TextView) hasViews.findViewById(R.id.name));
        bindViews();
    }

}
