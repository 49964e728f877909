// Stand-in for the engine's TMX loader: reads a Tiled map (XML) from the assets: map and tile size, tilesets (inline or
// in a .tsx beside the map; each image becomes a loaded texture of its size), tile layers (csv, xml or base64, plain,
// gzip or zlib), whose tiles with properties go to the tile-property listener, and object groups with their objects.
package org.andengine.d.b;

import android.content.res.AssetManager;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

public class c {
	private static final int GLOBAL_ID_MASK = 0x1FFFFFFF; // without the flip flags

	private final AssetManager assetManager;
	private final org.andengine.opengl.c.TextureManager textureManager;
	private final org.andengine.opengl.c.f textureOptions;
	private final d tilePropertyListener;

	public c(AssetManager assetManager, org.andengine.opengl.c.TextureManager textureManager, org.andengine.opengl.c.f textureOptions,
			org.andengine.opengl.d.e vertexBufferObjectManager, d tilePropertyListener) {
		// The vertex buffer object manager is neither used nor kept; AndEngine's loaded map builds
		// its drawable layers with it.
		this.assetManager = assetManager;
		this.textureManager = textureManager;
		this.textureOptions = textureOptions;
		this.tilePropertyListener = tilePropertyListener;
	}

	public o a(String assetPath) throws org.andengine.d.b.a.a.b {
		try {
			final String directory = assetPath.substring(0, assetPath.lastIndexOf('/') + 1);
			final Element root = read(assetPath);
			final o map = new o(number(root, "width"), number(root, "height"), number(root, "tilewidth"), number(root, "tileheight"));
			// Children other than tilesets, layers and object groups, the map's own properties
			// among them, are skipped; AndEngine keeps map properties on its TMXTiledMap.
			for (Element element : children(root, null)) {
				if (element.getTagName().equals("tileset")) {
					map.f().add(tileset(element, directory));
				} else if (element.getTagName().equals("layer")) {
					layer(map, element);
				} else if (element.getTagName().equals("objectgroup")) {
					final f group = new f(element.getAttribute("name"));
					for (Element object : children(element, "object")) {
						group.b().add(new e(number(object, "x"), number(object, "y"), number(object, "width"), number(object, "height"), properties(object)));
					}
					map.h().add(group);
				}
			}
			return map;
		} catch (IOException | SAXException | ParserConfigurationException | NumberFormatException | IndexOutOfBoundsException exception) {
			throw new org.andengine.d.b.a.a.b("Could not load the map " + assetPath, exception);
		}
	}

	private Element read(String assetPath) throws IOException, SAXException, ParserConfigurationException {
		try (InputStream input = this.assetManager.open(assetPath)) {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(input).getDocumentElement();
		}
	}

	private n tileset(Element element, String directory) throws IOException, SAXException, ParserConfigurationException {
		final int firstGlobalId = number(element, "firstgid");
		if (element.hasAttribute("source")) {
			element = read(directory + element.getAttribute("source"));
		}
		final Element image = children(element, "image").get(0);
		// Only the image's size is read, never the image file; AndEngine loads the tileset image
		// into the texture.
		final org.andengine.opengl.c.a.a.a_2 texture = new org.andengine.opengl.c.a.a.a_2(this.textureManager, number(image, "width"),
				number(image, "height"), this.textureOptions);
		texture.f();
		final n tileset = new n(firstGlobalId, texture);
		for (Element tile : children(element, "tile")) {
			final j tileProperties = properties(tile);
			if (!tileProperties.isEmpty()) {
				tileset.tileProperties.put(number(tile, "id"), tileProperties);
			}
		}
		return tileset;
	}

	/**
	 * Only tiles with properties are reported; the layer is never added to the map, whereas
	 * AndEngine's TMXTiledMap keeps each layer as a drawable TMXLayer.
	 */
	private void layer(o map, Element element) throws IOException {
		final int columns = number(element, "width");
		final int[] globalIds = globalIds(children(element, "data").get(0), columns * number(element, "height"));
		for (int i = 0; i < globalIds.length; i++) {
			final int globalId = globalIds[i] & GLOBAL_ID_MASK;
			n tileset = null;
			for (n candidate : map.f()) {
				if (candidate.firstGlobalId <= globalId && (tileset == null || candidate.firstGlobalId > tileset.firstGlobalId)) {
					tileset = candidate;
				}
			}
			final j tileProperties = tileset == null ? null : tileset.tileProperties.get(globalId - tileset.firstGlobalId);
			if (tileProperties != null && this.tilePropertyListener != null) {
				this.tilePropertyListener.a(map, i % columns, i / columns, tileProperties);
			}
		}
	}

	private static int[] globalIds(Element data, int count) throws IOException {
		final int[] globalIds = new int[count];
		final String encoding = data.getAttribute("encoding");
		if (encoding.equals("csv")) {
			final String[] values = data.getTextContent().trim().split("\\s*,\\s*");
			for (int i = 0; i < count && i < values.length; i++) {
				globalIds[i] = (int) Long.parseLong(values[i]);
			}
		} else if (encoding.equals("base64")) {
			InputStream input = new ByteArrayInputStream(Base64.getMimeDecoder().decode(data.getTextContent().trim()));
			if (data.getAttribute("compression").equals("gzip")) {
				input = new GZIPInputStream(input);
			} else if (data.getAttribute("compression").equals("zlib")) {
				input = new InflaterInputStream(input);
			}
			final ByteBuffer bytes = ByteBuffer.wrap(input.readAllBytes()).order(ByteOrder.LITTLE_ENDIAN);
			for (int i = 0; i < count && bytes.remaining() >= 4; i++) {
				globalIds[i] = bytes.getInt();
			}
		} else {
			final ArrayList<Element> tiles = children(data, "tile");
			for (int i = 0; i < count && i < tiles.size(); i++) {
				globalIds[i] = (int) Long.parseLong(tiles.get(i).hasAttribute("gid") ? tiles.get(i).getAttribute("gid") : "0");
			}
		}
		return globalIds;
	}

	/** The properties of a map element, in file order (a value may also be written as the property's text). */
	private static j properties(Element owner) {
		final j properties = new j();
		for (Element group : children(owner, "properties")) {
			for (Element property : children(group, "property")) {
				// Only the value is kept, not the property's name; AndEngine's TMX properties hold
				// both.
				properties.add(new h(property.hasAttribute("value") ? property.getAttribute("value") : property.getTextContent()));
			}
		}
		return properties;
	}

	/** The child elements of a parent, in file order: all of them, or those with the given tag. */
	private static ArrayList<Element> children(Element parent, String tag) {
		final ArrayList<Element> elements = new ArrayList<Element>();
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element && (tag == null || ((Element) node).getTagName().equals(tag))) {
				elements.add((Element) node);
			}
		}
		return elements;
	}

	/** A whole number of pixels or tiles; an attribute left out counts as 0 (Tiled omits an object's empty size). */
	private static int number(Element element, String attribute) {
		return element.hasAttribute(attribute) ? (int) Float.parseFloat(element.getAttribute(attribute)) : 0;
	}
}
