/*
 * Builds a grid of eight-sided spikes as quad faces with unit normals and shade factors, returned
 * as an unmodifiable list. create lays out four columns per row, gets each spike's band corners
 * from ring, and passes each quad to add, which derives its normal.
 */
package com.talmeza.shield.geometry;

import java.util.ArrayList;
import java.util.List;

public final class SpikeMesh {
    /**
     * The same ring point gets a different v in each band, so each band spans its own texture
     * range.
     */
    public record Vertex(float x, float y, float z, float u, float v) {
    }

    /**
     * Tip faces repeat the tip vertex as both c and d.
     */
    public record Face(
            Vertex a, Vertex b, Vertex c, Vertex d,
            float nx, float ny, float nz, float shade
    ) {
    }

    private static final int SIDES = 8;

    private SpikeMesh() {
    }

    public static List<Face> create(int spikes, float depth) {
        // Eight or more spikes keeps rows at two or more, so the rows - 1 divisor below is never
        // zero.
        if (spikes < SIDES || spikes % 4 != 0 || depth <= 0.0F) {
            throw new IllegalArgumentException("Invalid spike layout");
        }

        List<Face> faces = new ArrayList<>();
        int rows = spikes / 4;
        float left = -4.5F;
        float spacing = 3.0F;
        float top = -9.0F;
        float z = -2.015F;

        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < 4; column++) {
                // Rows alternate 0.10 left or right; row 0, column 3 gives x = -4.5 + 9 - 0.1 =
                // 4.4.
                float x = left + column * spacing + (row % 2 == 0 ? -0.10F : 0.10F);
                // spikes = 12 gives rows 3 and y = -9, 0, 9.
                float y = top + row * 18.0F / (rows - 1);

                for (int side = 0; side < SIDES; side++) {
                    int next = (side + 1) % SIDES;
                    // Cycles 0.86, 0.925, 0.99 across sides.
                    float shade = 0.86F + side % 3 * 0.065F;
                    Vertex baseA = ring(x, y, z, 0.73F, side, 0.0F, 1.0F);
                    Vertex baseB = ring(x, y, z, 0.73F, next, 1.0F, 1.0F);
                    Vertex midB = ring(x, y, z - 0.22F, 0.73F, next, 1.0F, 0.0F);
                    Vertex midA = ring(x, y, z - 0.22F, 0.73F, side, 0.0F, 0.0F);
                    add(faces, baseA, baseB, midB, midA, shade);

                    Vertex upperA = ring(x, y, z - 0.22F, 0.73F, side, 0.0F, 1.0F);
                    Vertex upperB = ring(x, y, z - 0.22F, 0.73F, next, 1.0F, 1.0F);
                    Vertex tipB = ring(x, y, z - 0.40F, 0.54F, next, 1.0F, 0.0F);
                    Vertex tipA = ring(x, y, z - 0.40F, 0.54F, side, 0.0F, 0.0F);
                    add(faces, upperA, upperB, tipB, tipA, shade);

                    Vertex tipFrontA = ring(x, y, z - 0.40F, 0.54F, side, 0.0F, 1.0F);
                    Vertex tipFrontB = ring(x, y, z - 0.40F, 0.54F, next, 1.0F, 1.0F);
                    // The tip leans away from the origin in proportion to the spike's position;
                    // odd rows reach 0.18 further along negative z.
                    Vertex tip = new Vertex(x + x * 0.055F, y + y * 0.032F,
                            z - depth - row % 2 * 0.18F, 0.5F, 0.02F);
                    add(faces, tipFrontA, tipFrontB, tip, tip, shade);
                }
            }
        }
        // Each spike adds 24 faces.
        return List.copyOf(faces);
    }

    private static Vertex ring(float x, float y, float z, float radius,
                               int side, float u, float v) {
        // The pi / 8 offset puts side 0 at 22.5 degrees, keeping corners off the axes.
        double angle = Math.PI * 2.0 * side / SIDES + Math.PI / SIDES;
        return new Vertex(x + (float) Math.cos(angle) * radius,
                y + (float) Math.sin(angle) * radius, z, u, v);
    }

    private static void add(List<Face> faces, Vertex a, Vertex b, Vertex c, Vertex d,
                            float shade) {
        float abx = b.x() - a.x();
        float aby = b.y() - a.y();
        float abz = b.z() - a.z();
        float acx = c.x() - a.x();
        float acy = c.y() - a.y();
        float acz = c.z() - a.z();
        // Cross product of a→b and a→c; d does not affect the normal.
        float nx = aby * acz - abz * acy;
        float ny = abz * acx - abx * acz;
        float nz = abx * acy - aby * acx;
        float length = (float) Math.sqrt(nx * nx + ny * ny + nz * nz);
        // Reverse the cross-product normal.
        nx = -nx; ny = -ny; nz = -nz;
        faces.add(new Face(a, b, c, d, nx / length, ny / length, nz / length, shade));
    }
}
