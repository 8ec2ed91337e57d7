// Stand-in for MVVMHabit: a view-model command that a binding adapter runs on a click
// (execute()) or with the view's value (execute(T)).
package me.goldze.mvvmhabit.binding.command;

public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    /**
     * Generic so that Kotlin does not SAM-convert a bare lambda to it: {@code BindingCommand { }}
     * then means the consumer form, and {@code BindingCommand(BindingAction { })} this one.
     */
    public <A extends BindingAction> BindingCommand(A execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> execute) {
        this.consumer = execute;
    }

    /** A click: runs the action, or the consumer without a value. */
    public void execute() {
        if (execute != null) {
            execute.call();
        } else if (consumer != null) {
            consumer.call(null);
        }
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
