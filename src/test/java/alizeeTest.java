import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;
import processing.core.PApplet;

// Lance le vrai sketch une fois (sous Xvfb) .
public class alizeeTest {
  static alizee sketch = new alizee();

  @BeforeClass
  public static void lancer() throws Exception {
    PApplet.runSketch(new String[] { "alizee" }, sketch);
    for (int t = 0; t < 600 && sketch.frameCount == 0; t++) Thread.sleep(100);
  }

  @Test
  public void demarrage() {
    assertEquals("18:02:15", sketch.heure[1]);
    assertEquals("05:54:37", sketch.heure[sketch.lignes.length - 1]);
    assertEquals(18 * 3600 + 2 * 60 + 15, sketch.firstTime);
    assertEquals(86400 + 5 * 3600 + 54 * 60 + 37, sketch.lastTime);
    assertEquals(sketch.color(110, 112, 173), sketch.get(205, 545)); // bloc "Premier impact"
  }
}
