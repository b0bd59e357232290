// Part of the image API stand-in (server.ImageApiServer): the picture work behind each answer of
// the remote image service: drawing from a prompt, restyling, face and cloth swap, background removal,
// upscaling and combining two parents.
package server;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Ellipse2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.Random;

final class ImagePainter {

    static final Map<String, Color> NAMED = Map.ofEntries(
            Map.entry("red", new Color(200, 40, 40)), Map.entry("orange", new Color(240, 140, 30)),
            Map.entry("yellow", new Color(240, 220, 60)), Map.entry("gold", new Color(212, 175, 55)),
            Map.entry("green", new Color(50, 160, 70)), Map.entry("forest", new Color(30, 90, 40)),
            Map.entry("blue", new Color(50, 90, 210)), Map.entry("ocean", new Color(20, 80, 140)),
            Map.entry("sky", new Color(120, 180, 240)), Map.entry("purple", new Color(130, 60, 170)),
            Map.entry("pink", new Color(240, 150, 190)), Map.entry("white", new Color(245, 245, 245)),
            Map.entry("snow", new Color(235, 240, 250)), Map.entry("black", new Color(20, 20, 20)),
            Map.entry("night", new Color(15, 20, 50)), Map.entry("sunset", new Color(250, 110, 60)),
            Map.entry("fire", new Color(230, 70, 20)), Map.entry("brown", new Color(120, 80, 40)));

    /** Width and height for an aspect: square, portrait, landscape or "w:h". */
    static int[] size(String aspect) {
        String a = aspect == null ? "" : aspect.trim().toLowerCase();
        switch (a) {
            case "", "square", "1:1":
                return new int[]{512, 512};
            case "portrait":
                return new int[]{512, 768};
            case "landscape":
                return new int[]{768, 512};
            default:
                String[] wh = a.split(":");
                try {
                    double w = Double.parseDouble(wh[0]);
                    double h = Double.parseDouble(wh[1]);
                    if (wh.length == 2 && w > 0 && h > 0 && w / h <= 4 && h / w <= 4) {
                        return w >= h ? new int[]{768, (int) Math.round(768 * h / w)} : new int[]{(int) Math.round(768 * w / h), 768};
                    }
                } catch (RuntimeException ignored) {
                }
                throw new ImageApiServer.Refusal(400, "unknown aspect_ratio: " + aspect);
        }
    }

    /** A scene drawn from the prompt's words: the sky from the first colours, one shape per word. */
    static BufferedImage paint(String prompt, int w, int h) {
        String[] words = prompt.toLowerCase().split("[^\\p{L}\\p{N}]+");
        Random random = new Random(prompt.hashCode());
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        Color top = colorOf(words[0]);
        Color bottom = colorOf(words[words.length - 1]).darker();
        g.setPaint(new GradientPaint(0, 0, top, 0, h, bottom));
        g.fillRect(0, 0, w, h);
        for (int i = 0; i < Math.min(words.length, 24); i++) {
            String word = words[i];
            if (word.isEmpty()) continue;
            Color c = colorOf(word);
            g.setColor(new Color(c.getRed(), c.getGreen(), c.getBlue(), 170));
            int size = Math.min(w, h) * (4 + Math.min(word.length(), 12)) / 40;
            int x = random.nextInt(w) - size / 2;
            int y = random.nextInt(h) - size / 2;
            switch (Math.floorMod(word.hashCode(), 3)) {
                case 0 -> g.fillOval(x, y, size, size);
                case 1 -> g.fillRoundRect(x, y, size, size * 2 / 3, size / 5, size / 5);
                default -> g.fillPolygon(new int[]{x, x + size / 2, x + size}, new int[]{y + size, y, y + size}, 3);
            }
        }
        g.dispose();
        return image;
    }

    static Color colorOf(String word) {
        Color named = NAMED.get(word);
        if (named != null) return named;
        int hash = word.hashCode();
        return Color.getHSBColor(Math.floorMod(hash, 360) / 360f, 0.45f + Math.floorMod(hash >> 9, 40) / 100f, 0.85f);
    }

    /** A face-swap template: a scene from the name with a face in the place faceSwap fills. */
    static BufferedImage template(String name) {
        BufferedImage image = paint(name, 512, 640);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        Ellipse2D face = faceArea(512, 640);
        g.setColor(Color.getHSBColor(0.07f, 0.3f + Math.floorMod(name.hashCode(), 30) / 100f, 0.9f));
        g.fill(face);
        g.setColor(Color.DARK_GRAY);
        int cx = (int) face.getCenterX();
        int cy = (int) face.getCenterY();
        int r = (int) face.getWidth() / 10;
        g.fillOval(cx - 3 * r, cy - 2 * r, r, r);
        g.fillOval(cx + 2 * r, cy - 2 * r, r, r);
        g.fillRoundRect(cx - 2 * r, cy + 2 * r, 4 * r, r / 2, r / 2, r / 2);
        g.dispose();
        return image;
    }

    static Ellipse2D faceArea(int w, int h) {
        double fw = w * 0.4;
        double fh = Math.min(fw * 1.25, h * 0.6);
        return new Ellipse2D.Double((w - fw) / 2, h * 0.42 - fh / 2, fw, fh);
    }

    /** The source scaled to cover w x h, centred and cropped. */
    static BufferedImage cover(BufferedImage src, int w, int h) {
        double s = Math.max((double) w / src.getWidth(), (double) h / src.getHeight());
        int sw = (int) Math.ceil(src.getWidth() * s);
        int sh = (int) Math.ceil(src.getHeight() * s);
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(src, (w - sw) / 2, (h - sh) / 2, sw, sh, null);
        g.dispose();
        return out;
    }

    /** Per channel a + (b - a) * t; both images are the same size. */
    static BufferedImage mix(BufferedImage a, BufferedImage b, float t) {
        int w = a.getWidth();
        int h = a.getHeight();
        int[] pa = a.getRGB(0, 0, w, h, null, 0, w);
        int[] pb = b.getRGB(0, 0, w, h, null, 0, w);
        for (int i = 0; i < pa.length; i++) {
            int out = 0;
            for (int shift = 0; shift < 32; shift += 8) {
                int ca = (pa[i] >>> shift) & 0xff;
                int cb = (pb[i] >>> shift) & 0xff;
                out |= Math.round(ca + (cb - ca) * t) << shift;
            }
            pa[i] = out;
        }
        BufferedImage result = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        result.setRGB(0, 0, w, h, pa, 0, w);
        return result;
    }

    /** The input in the requested aspect, moved towards the prompt's picture by strength. */
    static BufferedImage restyle(BufferedImage input, String prompt, float strength, int w, int h) {
        return mix(cover(input, w, h), paint(prompt, w, h), strength);
    }

    /** The face picture, cut to an oval, placed over the face area of the target. */
    static BufferedImage faceSwap(BufferedImage target, BufferedImage face) {
        int w = target.getWidth();
        int h = target.getHeight();
        BufferedImage out = cover(target, w, h);
        Ellipse2D area = faceArea(w, h);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setClip(area);
        g.drawImage(cover(face, (int) Math.ceil(area.getWidth()), (int) Math.ceil(area.getHeight())),
                (int) area.getX(), (int) area.getY(), null);
        g.dispose();
        return out;
    }

    /** The cloth picture, cut to the body area below the face area, drawn over the person. */
    static BufferedImage clothSwap(BufferedImage person, BufferedImage cloth) {
        int w = person.getWidth();
        int h = person.getHeight();
        BufferedImage out = cover(person, w, h);
        int top = (int) faceArea(w, h).getMaxY();
        RoundRectangle2D body = new RoundRectangle2D.Double(w * 0.15, top, w * 0.7, h - top, w * 0.2, w * 0.2);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setClip(body);
        g.drawImage(cover(cloth, (int) Math.ceil(body.getWidth()), Math.max(1, h - top)), (int) body.getX(), top, null);
        g.dispose();
        return out;
    }

    /**
     * The background, taken as the colour around the border, cleared to transparent: every pixel
     * near that colour that joins the border through such pixels.
     */
    static BufferedImage removeBackground(BufferedImage input) {
        int w = input.getWidth();
        int h = input.getHeight();
        int[] px = input.getRGB(0, 0, w, h, null, 0, w);
        long r = 0, gr = 0, b = 0, n = 0;
        for (int i = 0; i < px.length; i++) {
            int x = i % w, y = i / w;
            if (x == 0 || y == 0 || x == w - 1 || y == h - 1) {
                r += (px[i] >> 16) & 0xff;
                gr += (px[i] >> 8) & 0xff;
                b += px[i] & 0xff;
                n++;
            }
        }
        int bg = (int) (r / n) << 16 | (int) (gr / n) << 8 | (int) (b / n);
        boolean[] seen = new boolean[px.length];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int i = 0; i < px.length; i++) {
            int x = i % w, y = i / w;
            if ((x == 0 || y == 0 || x == w - 1 || y == h - 1) && near(px[i], bg)) {
                seen[i] = true;
                queue.add(i);
            }
        }
        while (!queue.isEmpty()) {
            int i = queue.poll();
            px[i] &= 0x00ffffff;
            int x = i % w;
            int[] next = {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, i - w, i + w};
            for (int j : next) {
                if (j >= 0 && j < px.length && !seen[j] && near(px[j], bg)) {
                    seen[j] = true;
                    queue.add(j);
                }
            }
        }
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        out.setRGB(0, 0, w, h, px, 0, w);
        return out;
    }

    static boolean near(int a, int b) {
        return Math.abs(((a >> 16) & 0xff) - ((b >> 16) & 0xff)) + Math.abs(((a >> 8) & 0xff) - ((b >> 8) & 0xff))
                + Math.abs((a & 0xff) - (b & 0xff)) < 90;
    }

    static BufferedImage upscale(BufferedImage input, int scale) {
        BufferedImage out = new BufferedImage(input.getWidth() * scale, input.getHeight() * scale, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        g.drawImage(input, 0, 0, out.getWidth(), out.getHeight(), null);
        g.dispose();
        return out;
    }

    /** Both parents' pictures averaged, softened, and tinted by the gender. */
    static BufferedImage baby(BufferedImage father, BufferedImage mother, String gender) {
        BufferedImage both = mix(cover(father, 512, 512), cover(mother, 512, 512), 0.5f);
        String gd = gender.trim().toLowerCase();
        Color tint = gd.startsWith("girl") || gd.startsWith("f") ? new Color(255, 182, 193)
                : gd.startsWith("boy") || gd.startsWith("m") ? new Color(137, 207, 240) : null;
        if (tint != null) {
            BufferedImage tone = new BufferedImage(512, 512, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = tone.createGraphics();
            g.setColor(tint);
            g.fillRect(0, 0, 512, 512);
            g.dispose();
            both = mix(both, tone, 0.15f);
        }
        return cover(cover(both, 128, 128), 512, 512);
    }
}
