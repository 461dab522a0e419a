// Stand-in for a resources cache whose entries are flushed under its lock (core/appcompat resources flusher).
package caches;

public class ResourceCache {
}
