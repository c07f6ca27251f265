// Stand-in for Jade's WailaPlugin: marks a Jade plugin class.
package snownee.jade.api;

public @interface WailaPlugin { }
