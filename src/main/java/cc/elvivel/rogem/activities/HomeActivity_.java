/*
 * Home screen built on SlidingMenuActivity that binds its views once the layout is set. onCreate
 * makes this instance's notifier the current one just long enough for init_ to register the
 * activity as its listener, then restores the previous notifier. The later setContentView call
 * makes that notifier invoke onViewChanged, which finds the toolbar, wires the back, title and
 * settings clicks to the sliding-menu methods, and ends with afterViews(). intent() returns a
 * builder that starts this class.
 */
package cc.elvivel.rogem.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import cc.elvivel.rogem.R;
import cc.elvivel.rogem.views.ToolBar;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HomeActivity_
    extends SlidingMenuActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier that every setContentView overload fires, so setting content again
     * re-runs onViewChanged and afterViews.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must wrap init_, because registerOnViewChangedListener attaches to whichever
        // notifier is current at that moment.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.screen_home_activity);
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
        // Only below SDK 5 is a first, non-repeated back press routed to onBackPressed, and the
        // key event still goes on to super in every case.
        if ((SdkVersionHelper.getSdkInt() <(5))&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // toolbar is assigned before afterViews() runs, so code reached from there can use it.
        toolbar = ((ToolBar) hasViews.findViewById(R.id.toolbar));
        View view_back = hasViews.findViewById(R.id.back);
        // Each listener is set only when the layout has that id, so a layout without one skips the
        // binding instead of failing.
        if (view_back!= null) {
            view_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeActivity_.this.handleBackClick();
                }

            }
            );
        }
        View view_title = hasViews.findViewById(R.id.title);
        if (view_title!= null) {
            view_title.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeActivity_.this.showMenu();
                }

            }
            );
        }
        View view_toolbar_settings = hasViews.findViewById(R.id.toolbar_settings);
        if (view_toolbar_settings!= null) {
            view_toolbar_settings.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeActivity_.this.showContent();
                }

            }
            );
        }
        afterViews();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<HomeActivity_.IntentBuilder_>
    {

        public IntentBuilder_(Context context) {
            super(context, HomeActivity_.class);
        }

    }

}
