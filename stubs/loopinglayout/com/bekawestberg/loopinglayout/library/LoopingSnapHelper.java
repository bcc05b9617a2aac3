// Stand-in for LoopingLayout's LoopingSnapHelper (not served here), written from this app's callers:
// snaps the item nearest the centre into place once a scroll settles.
package com.bekawestberg.loopinglayout.library;

import androidx.recyclerview.widget.LinearSnapHelper;

public class LoopingSnapHelper extends LinearSnapHelper {
}
