/*
 * Wires the plan row's children once the row has been inflated from XML. Each constructor
 * registers the row with its own notifier, and the first onFinishInflate fires it so onViewChanged
 * can look up the days and name text views. No layout is inflated here, so those children must
 * come from the XML that declares the row.
 */
package cc.elvivel.rogem.views;

import android.content.Context;
import android.util.AttributeSet;

import cc.elvivel.rogem.R;

import nl.v.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RojeemChangeTypeRow_
    extends RojeemChangeTypeRow
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public RojeemChangeTypeRow_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public RojeemChangeTypeRow_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    @Override
    public void onFinishInflate() {
        // Guards against looking the children up again on a repeated onFinishInflate.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;

            onViewChangedNotifier_ .notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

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
