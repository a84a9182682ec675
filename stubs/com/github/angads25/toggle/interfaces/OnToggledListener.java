// Stand-in for the angads25 toggle library, which no served registry has: the listener a
// ToggleableView calls when a user toggles it.
package com.github.angads25.toggle.interfaces;

import com.github.angads25.toggle.model.ToggleableView;

public interface OnToggledListener {
    void onSwitched(ToggleableView toggleableView, boolean isOn);
}
