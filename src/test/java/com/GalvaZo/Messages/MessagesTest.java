/*
 * Drives the stub server end to end: each test feeds console lines such as "join Al" to
 * Bukkit.main through System.in and compares all standard output, which holds each event's final
 * message, "cancelled" for a cancelled command, and any text sent to a player.
 */
package com.GalvaZo.Messages;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.junit.Before;
import org.junit.Test;

public class MessagesTest {
	private static final Path SETTINGS = Path.of("plugins/Messages/settings.yml");

	/**
	 * Without the settings file, each run starts from the default messages unless the test writes
	 * its own file.
	 */
	@Before
	public void deleteSettings() throws Exception {
		Files.deleteIfExists(SETTINGS);
	}

	private String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(UTF_8)));
		System.setOut(new PrintStream(out, true, UTF_8));
		// Each call builds a new server and plugin, so no listener carries over from an earlier
		// run.
		Bukkit.main(null);
		return out.toString(UTF_8);
	}

	@Test
	public void joinAndQuit() throws Exception {
		assertEquals("§a>> §5A&6l §6join the game!\n§4<< §5A&6l §6quit the game!\n", run("join A&6l", "quit A&6l"));
		Files.writeString(SETTINGS, "Messages:\n  PLAYER_JOIN: hi %p\n");
		// The file sets only PLAYER_JOIN: %p becomes the player name, and the quit message prints
		// as an empty line.
		assertEquals("hi Al\n\n", run("join Al", "quit Al"));
	}

	@Test
	public void login() throws Exception {
		assertEquals("§7> §6You are not on the Whitelist!\n§4The server is full! §7Please try again later...\nKICK_BANNED\n",
				run("login Al KICK_WHITELIST", "login Al KICK_FULL", "login Al KICK_BANNED"));
	}

	@Test
	public void command() throws Exception {
		assertEquals("/tp a\n[to Al] §e§oUnknown command!\ncancelled\n", run("cmd Al /tp a", "cmd Al /fly"));
	}
}
