// Stand-in for Bukkit's FileConfiguration, read by SnakeYAML
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<?, ?> root;

	public FileConfiguration(InputStream in) {
		root = new Yaml().load(in);
	}
	private Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value;
	}
	public boolean contains(String path) {
		return get(path) != null;
	}
	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}
	public String getString(String path) {
		// Casts, so a non-string value throws; Bukkit returns its toString.
		return (String) get(path);
	}
}
