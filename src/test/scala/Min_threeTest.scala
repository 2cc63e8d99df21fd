/*
 * Runs Min_three's main in local Spark mode on four name-value pairs, then checks that the output
 * file holds the three largest values, negated.
 */
import java.nio.file.Files
import org.junit.Test
import org.junit.Assert.assertEquals

class Min_threeTest {
  @Test def savesThreeLargestNegated(): Unit = {
    val dir = Files.createTempDirectory("min3")
    val in = Files.write(dir.resolve("in"), "(a,1)\n(b,7.5)\n(c,3)\n(d,10)\n".getBytes)
    // Set before main, so the job runs in-process on one local thread.
    System.setProperty("spark.master", "local")
    Min_three.main(Array(in.toString, dir.resolve("out").toString))
    // Values 10, 7.5 and 3 become -10.0, -7.5 and -3.0 in ascending order, and a's 1 is left out.
    assertEquals("(-10.0,d)\n(-7.5,b)\n(-3.0,c)\n", new String(Files.readAllBytes(dir.resolve("out/part-00000"))))
  }
}
