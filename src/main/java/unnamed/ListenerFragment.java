/*
 * Fragment base that keeps its selection listeners in a set.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class ListenerFragment<S> extends Fragment {
    /**
     * The LinkedHashSet keeps listeners in the order they were added and ignores an added
     * duplicate.
     */
    public final LinkedHashSet<SelectionListener<S>> listeners = new LinkedHashSet<>();
}
