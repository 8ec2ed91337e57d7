// Stand-in for MVVMHabit: the click binding adapter.
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    /** Runs clickCommand on each click; a null command removes the listener (callers pass false). */
    public static void onClickCommand(View view, final BindingCommand<?> clickCommand,
            final boolean isThrottleFirst) {
        view.setOnClickListener(clickCommand == null ? null : v -> clickCommand.execute());
    }
}
