/*
 * Computes a target weight from the stored height and sex, saves it, and posts Tick so
 * WizardBaseActivity refreshes its label.
 */
package cc.elvivel.rogem.data;

import cc.elvivel.rogem.app.DataApplication;
import cc.elvivel.rogem.app.Events;

import de.greenrobot.event.EventBus;

import org.androidannotations.api.sharedpreferences.FloatPrefField;

public final class WeightGoalUpdater {

	public static void applyWeightGoal() {
		FloatPrefField perfectWeight = DataApplication.prefs.getPerfectWeight();
		Integer height = DataApplication.prefs.getTall().get();
		float baseWeight=!DataApplication.prefs.isMale().get()?45.5f:50.f;
		// base weight plus 2.3 for each inch of height above 60 inches
		float inchesAbove60 = (height / 2.54f) - 60;
		// Example for a male with height 170: 170/2.54 - 60 = 6.93 inches, and 50 + 2.3*6.93 =
		// 65.94. Heights under 152.4 make the added term negative.
		float kg = (float) ((baseWeight + (2.3 * inchesAbove60)));
			perfectWeight.put(kg);
		EventBus.getDefault().post(new Events.Tick());
	}
}
