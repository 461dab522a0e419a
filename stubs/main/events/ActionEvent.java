// Stand-in for an event handed to a logger (the code's name; G1.c_2, the ML Kit log event, is one).
package events;

public class ActionEvent {
}
