/*
 * A list row that shows a sport's title and, when tapped, posts a Step event carrying that sport's
 * order.
 */
package cc.elvivel.rogem.views;

import de.greenrobot.event.EventBus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cc.elvivel.rogem.app.Events;
import cc.elvivel.rogem.data.Sport;

import com.mellevia.recycleview.ViewBinder;

import nl.v.LinearLayout;
import nl.v.TextView;

public class SportRow extends LinearLayout implements View.OnClickListener,ViewBinder {
    TextView titleView;
    /**
     * Stays 0 until a Sport is bound, so a tap on an unbound row posts 0.
     */
    int sportId;
    public SportRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SportRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void bindView(Object data, int position) {
        if (data instanceof Sport){
            titleView.setText(((Sport) data).getTitle());
            sportId = ((Sport) data).getOrder();
        }
    }

    /**
     * Registered as the row's click listener by the subclass once its title view is found.
     */
    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new Events.Step(sportId));
    }
}
