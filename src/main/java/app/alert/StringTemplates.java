package app.alert;

/** The shared helpers of ComposeUtils under the other name the code gives them. */
public abstract class StringTemplates extends ComposeUtils {
}
