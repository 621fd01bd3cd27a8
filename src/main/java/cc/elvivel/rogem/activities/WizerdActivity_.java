/*
 * Wizard activity built on WizardBaseActivity, with the same binding sequence as the home screen.
 * onCreate registers this instance on its own notifier around super.onCreate, then
 * setContentView(R.layout.screen_wizerd) triggers onViewChanged. That method binds the end button,
 * pager and indicator, then calls afterViews(). The end button's click saves the diet choice and
 * start date, schedules alarms, posts FinishEvent and opens SplashActivity.
 */
package cc.elvivel.rogem.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import cc.elvivel.rogem.R;
import cc.elvivel.rogem.app.DataApplication;
import cc.elvivel.rogem.app.Events;
import cc.elvivel.rogem.app.TimeAlarm;
import cc.elvivel.rogem.views.CirclePageIndicator;
import cc.elvivel.rogem.views.RojeemTypeRow;

import hirondelle.date4j.DateTime;

import java.util.TimeZone;

import de.greenrobot.event.EventBus;

import nl.v.Button;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WizerdActivity_
    extends WizardBaseActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Every setContentView overload fires this notifier, so setting content again re-runs
     * onViewChanged and afterViews.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap wraps init_ so the listener lands on this instance's notifier, and the previous
        // notifier is restored before any content is set.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.screen_wizerd);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5, a first back press is also routed to onBackPressed before super sees the
        // key.
        if ((SdkVersionHelper.getSdkInt() <(5))&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        end= (Button) hasViews.findViewById(R.id.end);
        // pager and indicator, which setupPager uses, are bound before afterViews() runs.
        pager = ((ViewPager) hasViews.findViewById(R.id.pager));
        indicator = ((CirclePageIndicator) hasViews.findViewById(R.id.indicator));
        if (end!= null) {
            // Finishing the wizard stores the chosen type and start date, schedules the alarm,
            // posts FinishEvent, then restarts through the splash.
            end.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WizardBaseActivity activity = WizerdActivity_.this;
                    // RojeemTypeRow.selectedTypeId is stored as it is; if it is -1, SplashActivity
                    // treats it as no diet and sends the user back to the wizard.
                    DataApplication.prefs.getDietId().put(RojeemTypeRow.selectedTypeId);
                    // Stores today's date at the start of the day in the default time zone, in
                    // milliseconds, and does so before the alarms are scheduled so scheduling sees
                    // both saved values.
                    DataApplication.prefs.getDietDate().put(DateTime.today(TimeZone.getDefault()).getMilliseconds(TimeZone.getDefault()));
                    TimeAlarm.scheduleAllAlarms(activity.getBaseContext());
                    EventBus.getDefault().post(new Events.FinishEvent());
                    activity.startActivity(new Intent(activity, SplashActivity.class));
                }
            });
        }
        afterViews();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<WizerdActivity_.IntentBuilder_>
    {

        public IntentBuilder_(Context context) {
            super(context, WizerdActivity_.class);
        }

    }

}
