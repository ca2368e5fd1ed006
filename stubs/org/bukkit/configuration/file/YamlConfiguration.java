// Stand-in for the Bukkit API, on SnakeYAML.
package org.bukkit.configuration.file;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	private Map<String, Object> root = new LinkedHashMap<>();
	private String header;

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		try (FileReader reader = new FileReader(file, UTF_8)) {
			Map<String, Object> root = new Yaml().load(reader);
			if (root != null) {
				cfg.root = root;
			}
		} catch (IOException e) {
			// A missing file gives an empty configuration.
		}
		return cfg;
	}

	public String getString(String path, String def) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map<?, ?> section ? section.get(key) : null;
		}
		return value == null ? def : value.toString();
	}

	public void set(String path, Object value) {
		Map<String, Object> section = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		}
		section.put(keys[keys.length - 1], value);
	}

	public YamlConfiguration options() {
		return this;
	}

	public void header(String header) {
		this.header = header;
	}

	/**
	 * Writes the header as one line after "# ", while Bukkit prefixes each header line.
	 */
	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (FileWriter writer = new FileWriter(file, UTF_8)) {
			writer.write("# " + header + "\n");
			new Yaml(options).dump(root, writer);
		}
	}
}
