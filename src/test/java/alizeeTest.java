/*
 * Runs the alizee sketch once in a real window and checks its parsed times, its second counts and
 * the pixel colours it draws, with the startup and animation tests sharing that one run. The temp
 * test uses a separate instance that is never started.
 */
import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;
import processing.core.PApplet;

// Lance le vrai sketch une fois (sous Xvfb) ; le démarrage et l'animation partagent cette exécution.
public class alizeeTest {
  static alizee sketch = new alizee();

  @BeforeClass
  public static void lancer() throws Exception {
    PApplet.runSketch(new String[] { "alizee" }, sketch);
    // Polls every 100 ms, up to 600 times (about a minute), for the first frame, and continues
    // even if none arrives.
    for (int t = 0; t < 600 && sketch.frameCount == 0; t++) Thread.sleep(100);
  }

  @Test
  public void demarrage() {
    assertEquals("18:02:15", sketch.heure[1]);
    assertEquals("05:54:37", sketch.heure[sketch.lignes.length - 1]);
    assertEquals(18 * 3600 + 2 * 60 + 15, sketch.firstTime);
    // The last time lies past midnight, so it carries an extra 86400.
    assertEquals(86400 + 5 * 3600 + 54 * 60 + 37, sketch.lastTime);
    assertEquals(0xFF6E70AD, sketch.get(205, 545)); // bloc "Premier impact" : 110, 112, 173
  }

  @Test
  public void animation() throws Exception {
    // Waits up to about a minute for index to pass every line.
    for (int t = 0; t < 600 && sketch.index < sketch.lignes.length; t++) Thread.sleep(100);
    assertEquals(sketch.lignes.length, sketch.index);
    for (int i = 1; i < sketch.lignes.length; i++) {
      int couleur = sketch.intensite[i] < 0 ? 0xFFAF9FD4 : 0xFF573E95; // 175, 159, 212 : 87, 62, 149
      // Maps a coordinate to a pixel; longitude 0 gives x = 290.
      int x = (int) (33 * sketch.longitude[i] + 290), y = (int) (-49 * sketch.latitude[i] + 2614);
      assertEquals("impact " + i, couleur, sketch.get(x, y));
    }
  }

  @Test
  public void temp() {
    alizee a = new alizee();
    // firstTime is set first; 01:00:01 falls before it and gains 86400.
    a.firstTime = a.temp("18:00:00");
    assertEquals(64800, a.firstTime);
    assertEquals(79200, a.temp("22:00:00"));
    assertEquals(86400 + 3600 + 1, a.temp("01:00:01"));
  }
}
