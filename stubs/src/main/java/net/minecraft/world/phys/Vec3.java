// Minecraft stand-in.
package net.minecraft.world.phys;

public class Vec3 {
    public final double f_82479_, f_82480_, f_82481_;

    public Vec3(double x, double y, double z) {
        f_82479_ = x;
        f_82480_ = y;
        f_82481_ = z;
    }

    public Vec3 m_82541_() {
        double length = Math.sqrt(f_82479_ * f_82479_ + f_82480_ * f_82480_ + f_82481_ * f_82481_);
        // Multiplies by 1/length where Minecraft divides each component, so the last bits may
        // differ.
        return length < 1e-4 ? new Vec3(0, 0, 0) : m_82490_(1 / length);
    }

    public Vec3 m_82490_(double d) { return new Vec3(f_82479_ * d, f_82480_ * d, f_82481_ * d); }

    public String toString() { return "(" + f_82479_ + ", " + f_82480_ + ", " + f_82481_ + ")"; }
}
