/*
 * Console-style file helpers: one prints input.txt line by line to standard output, and the other
 * overwrites output.txt with two fixed CRLF-terminated lines. Both paths are relative, so they
 * resolve against the process working directory. I/O errors are printed, not thrown.
 */
package com.hy.jk.weather.utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class TextFileUtils {
    private TextFileUtils() {}



    public static void printInputFile() {
        try (FileReader fileReader = new FileReader("input.txt");
             BufferedReader bufferedReader = new BufferedReader(fileReader)
        ){
            String edit;
            while((edit = bufferedReader.readLine()) != null) {
                System.out.println(edit);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void writeOutputFile() {
        try {
            File file = new File("output.txt");
            // createNewFile returns false when the file already exists; the FileWriter below
            // truncates it either way.
            file.createNewFile();
            try (FileWriter fileWriter = new FileWriter(file);
                 BufferedWriter bufferedWriter = new BufferedWriter(fileWriter)
            ) {
                bufferedWriter.write("我会写入文件啦1\r\n");
                bufferedWriter.write("我会写入文件啦2\r\n");
                bufferedWriter.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


}
