// Stand-in for androidx.viewbinding (no served registry has it): the interface the generated
// binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
