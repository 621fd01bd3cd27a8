/*
 * A list row that shows a plan's name and day count. When tapped, it marks its plan as selected
 * and posts an Offset event carrying the day count. The selection lives in one static field shared
 * by all rows, and rows compare against it when bound.
 */
package cc.elvivel.rogem.views;

import de.greenrobot.event.EventBus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cc.elvivel.rogem.R;
import cc.elvivel.rogem.app.Events;
import cc.elvivel.rogem.data.Plan;

import com.mellevia.recycleview.ViewBinder;

import nl.v.LinearLayout;
import nl.v.TextView;

public class RojeemChangeTypeRow extends LinearLayout implements ViewBinder {
    TextView nameView;
    TextView daysView;
    int days;
    public int position ;
    /**
     * Holds the plan order of the last tapped row, not a list index; starts at -1.
     */
    public static int selectedPosition = -1;

    public RojeemChangeTypeRow(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupClick();
    }

    public RojeemChangeTypeRow(final Context context, AttributeSet attrs) {
        super(context, attrs);
        setupClick();
    }
    private void setupClick(){
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap changes no background itself; the solid highlight appears when rows are
                // bound again.
                selectedPosition = position;
                EventBus.getDefault().post(new Events.Offset(days));
            }
        });
    }


    @Override
    public void bindView(Object data, int position) {
        // The position parameter is not used; the plan's order is stored in the field instead.
        this.position = ((Plan)data).getOrder();
        this.days = ((Plan)data).getDayCount();

        if (selectedPosition== this.position){
            setBackgroundResource(R.drawable.rounded_primary_solid);
        }else{
            setBackgroundResource(R.drawable.rounded_primary);

        }
        if (data instanceof Plan){
            nameView.setText(((Plan) data).getName());
            daysView.setText("المدة "+((Plan) data).getDayCount()+" أيام");
        }
    }
}
