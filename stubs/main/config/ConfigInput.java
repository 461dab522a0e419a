// Stand-in for an ML Kit component's input (carried, not read).
package config;

public class ConfigInput {
}
