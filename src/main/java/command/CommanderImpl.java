/*
 * Implements Commander by running each integer command through a CommandRunner built from the
 * stored members injector.
 */
package command;

import video.InFosVideoPresenterMembersInjector;

public class CommanderImpl implements Commander {
    private InFosVideoPresenterMembersInjector mInFosVideoPresenterMembersInjector;

    public CommanderImpl(InFosVideoPresenterMembersInjector inFosVideoPresenterMembersInjector) {
        this.mInFosVideoPresenterMembersInjector = inFosVideoPresenterMembersInjector;
    }

    @Override
    public void dispatch(int what) {
        // A new runner is created for every dispatch, so no runner state carries over between
        // calls.
        new CommandRunner(mInFosVideoPresenterMembersInjector).run(what);
    }
}
