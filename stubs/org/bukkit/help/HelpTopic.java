// Stand-in for the Bukkit API: the help of one command.
package org.bukkit.help;

public class HelpTopic {
}
