/*
 * Connects the toolbar to its child views after it is inflated from XML. Each constructor
 * registers it with its own notifier, and the first onFinishInflate fires that notifier so
 * onViewChanged can find the title, back and settings views. No layout is inflated here, so those
 * children must be declared inside the toolbar's XML, and showTitle works only after this lookup.
 */
package cc.elvivel.rogem.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import cc.elvivel.rogem.R;

import nl.v.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ToolBar_
    extends ToolBar
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ToolBar_(Context context) {
        super(context);
        init_();
    }

    public ToolBar_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ToolBar_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    @Override
    public void onFinishInflate() {
        // The flag stops a repeated onFinishInflate from looking the children up again.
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
        titleView = ((TextView) hasViews.findViewById(R.id.title));
        backButton = ((ImageButton) hasViews.findViewById(R.id.back));
        settingsButton = ((ImageButton) hasViews.findViewById(R.id.toolbar_settings));
    }

}
