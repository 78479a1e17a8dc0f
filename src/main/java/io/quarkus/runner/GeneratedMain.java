/*
 * Entry point that passes the command-line arguments straight to Quarkus.run to boot the
 * application.
 */
package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

public class GeneratedMain {

    public static void main(String... args) {
        Quarkus.run(args);
    }
}
