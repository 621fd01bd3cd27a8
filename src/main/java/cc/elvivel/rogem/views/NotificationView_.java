/*
 * Turns the notification radio group into a yes/no switch for the notification setting. The first
 * onFinishInflate inflates the view_notification layout into the group and fires the view's own
 * notifier, which calls onViewChanged. That method checks the button that matches the stored
 * setting, then attaches a listener that writes each later change back.
 */
package cc.elvivel.rogem.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import cc.elvivel.rogem.R;
import cc.elvivel.rogem.app.DataApplication;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NotificationView_
    extends NotificationView
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public NotificationView_(Context context) {
        super(context);
        init_();
    }

    public NotificationView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_notification, this);

            onViewChangedNotifier_ .notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * Registers this view with its own notifier through a temporary swap, restoring the previous
     * notifier afterwards.
     */
    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The initial check happens before the listener is attached, so showing the saved value
        // does not write it back to prefs.
        if (DataApplication.prefs.isNotificationEnable().get()) {

        check(R.id.yes);
        }else{

        check(R.id.no);
        }

        this.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than yes, including a cleared selection, stores false.
                if (checkedId==R.id.yes){
                    DataApplication.prefs.isNotificationEnable().put(true);
                }else{
                    DataApplication.prefs.isNotificationEnable().put(false);
                }
            }
        });

    }

}
