package unnamed;

/**
 * Wraps incoming values into commands and passes them to {@link #sendCommand}.
 */
public interface CommandSink extends CommandReceiver {
    /**
     * Sends the command wrapped together with a cleared flag.
     *
     * @param command the command
     */
    @Override
    default void sendWithFlag(CommandData command) {
        // The flag is always false here. All three default methods funnel into sendCommand, so
        // implementers only supply that method.
        sendCommand(new CommandEnvelope(new FlaggedCommand(command, false)));
    }

    /**
     * Sends the event wrapped as a direct command.
     *
     * @param event the event
     */
    @Override
    default void sendDirect(CommandData event) {
        sendCommand(new CommandEnvelope(new DirectCommand(event)));
    }

    /**
     * Sends the action code wrapped as a command.
     *
     * @param action the action code
     */
    @Override
    default void sendCode(int action) {
        // Each call wraps the code in a new envelope, with its flag cleared.
        sendCommand(new CommandEnvelope(new CodeCommand(action, false)));
    }

    /**
     * Sends a wrapped command.
     *
     * @param action the command
     */
    void sendCommand(CommandEnvelope action);
}
