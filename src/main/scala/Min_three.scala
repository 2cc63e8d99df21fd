/*
 * Reads lines shaped like "(key,value)", keeps the three records with the largest values and
 * writes them to args(1) as (negated value, key) pairs.
 */
import org.apache.hadoop.conf.Configuration
import org.apache.hadoop.fs.FileSystem

import org.apache.spark.SparkConf
import org.apache.spark.SparkContext
import org.apache.spark.SparkContext._

object Min_three {

  def main(args:Array[String]){
    def parseRecord(line: String): (Double, String) = {
      val res = line.split(",")
      // For "(a,5)", res becomes ["a", "5"]; a line without a comma or parentheses throws here.
      res(0) = res(0).split("\\(")(1) 
      res(1) = res(1).split("\\)")(0) 
      // negated so the ascending sort puts the largest values first
      val num: Double = -1 * (res(1).toDouble) 
      return (num, res(0))
    }

    val hadoopconf = new Configuration();
    hadoopconf.setBoolean("fs.hdfs.impl.disable.cache", true);
    FileSystem.get(hadoopconf);

    val conf = new SparkConf().setAppName("Min_three")
    val sc = new SparkContext(conf)
    val rdd = sc.textFile(args(0)).map(line => parseRecord(line)) 
    // sortByKey keeps the single partition, so it sorts all records together.
    val sorted = rdd.coalesce(1,true).sortByKey()
    // Keys -9, -7 and -5 come first, which are the original values 9, 7 and 5.
    val results = sorted.take(3)
    sc.parallelize(results).saveAsTextFile(args(1)) 
  }

}
