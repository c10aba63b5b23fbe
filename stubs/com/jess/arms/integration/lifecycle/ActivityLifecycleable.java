// Stand-in for MVPArms (com.jess.arms): an activity whose subject BaseApplication feeds with its life-cycle events.
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.ActivityEvent;

public interface ActivityLifecycleable extends Lifecycleable<ActivityEvent> {
}
