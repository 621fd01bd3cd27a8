/*
 * Wires the plan-choice row's children once the row has been inflated from XML. Each constructor
 * registers the row with its own notifier, and the first onFinishInflate fires it so onViewChanged
 * can find the days and name text views. No layout is inflated here, so those children must be
 * declared in the XML that holds the row.
 */
package cc.elvivel.rogem.views;

import android.content.Context;
import android.util.AttributeSet;

import cc.elvivel.rogem.R;

import nl.v.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RojeemTypeRow_
    extends RojeemTypeRow
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public RojeemTypeRow_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public RojeemTypeRow_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;

            onViewChangedNotifier_ .notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * Swaps in this row's notifier for the static register call and restores the previous one so
     * other views are unaffected.
     */
    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        daysView = ((TextView) hasViews.findViewById(R.id.days));
        nameView = ((TextView) hasViews.findViewById(R.id.name));
    }

}
