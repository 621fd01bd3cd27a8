/*
 * Radio-group listener that stores in the shared preferences whether the male button is checked,
 * then recomputes the weight goal through WeightGoalUpdater, so the stored goal always follows the
 * last gender choice.
 */
package cc.elvivel.rogem.views;

import android.widget.RadioGroup;

import cc.elvivel.rogem.R;
import cc.elvivel.rogem.app.DataApplication;
import cc.elvivel.rogem.data.WeightGoalUpdater;

final class GenderChangeListener implements RadioGroup.OnCheckedChangeListener {
	final Gender gender;

	GenderChangeListener(Gender gender) {
		this.gender = gender;
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		// Any checked id other than the male button, including -1 on a cleared check, stores
		// female.
		if(checkedId == R.id.male) {
			DataApplication.prefs.isMale().put(true);
		}else {
			DataApplication.prefs.isMale().put(false);
		}
		// The weight goal depends on gender, so it is recomputed after every change.
		WeightGoalUpdater.applyWeightGoal();
	}
}
