/*
 * A list row that shows a plan's name and day count and lets one row be picked. A tap records the
 * row's list position and plan order in static fields shared by all rows, posts a Refresh event
 * and saves the order as the diet id. When rows are bound again, the one whose position matches is
 * drawn solid and records its plan order again.
 */
package cc.elvivel.rogem.views;

import de.greenrobot.event.EventBus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cc.elvivel.rogem.R;
import cc.elvivel.rogem.app.DataApplication;
import cc.elvivel.rogem.app.Events;
import cc.elvivel.rogem.data.Plan;

import com.mellevia.recycleview.ViewBinder;

import nl.v.LinearLayout;
import nl.v.TextView;

public class RojeemTypeRow extends LinearLayout implements ViewBinder {
    TextView nameView;
    TextView daysView;
    /**
     * A list index, not a plan order, so the highlight stays on the same index if the list's
     * contents change.
     */
    static int selectedPosition = -1;
    /**
     * Set on a click to the tapped row's plan order, and again when the selected row is bound.
     */
    public static int selectedTypeId = -1;
    /**
     * Both stay -1 until bindView runs, so a tap before any bind records -1.
     */
    int position = -1;
    int order = -1;

    public RojeemTypeRow(final Context context, AttributeSet attrs) {
        super(context, attrs);
        setupClick();
    }

    public RojeemTypeRow(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupClick();
    }
    private void setupClick(){
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition=position;
                selectedTypeId=order;
                EventBus.getDefault().post(new Events.Refresh());
                // Saves the tapped row's plan order.
                DataApplication.prefs.getDietId().put(selectedTypeId);
            }
        });
    }


    @Override
    public void bindView(Object data, int position) {
        this.position=position;
        if (data instanceof Plan){
            order = ((Plan) data).getOrder();
            nameView.setText(((Plan) data).getName());
            daysView.setText("المدة "+((Plan) data).getDayCount()+" أيام");
        }
        if (position == selectedPosition){
            setBackgroundResource(R.drawable.rounded_primary_solid);
            selectedTypeId = ((Plan)data).getOrder();
        }else{
            setBackgroundResource(R.drawable.rounded_primary);

        }
    }
}
